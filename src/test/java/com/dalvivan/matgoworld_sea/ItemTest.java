package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** In play: the item window, the lotto gauge's CHOICE_ITEM, the shop and the menu. */
public class ItemTest extends PlayTest {
    @Test
    public void itemWindowUsesBuysAndRewards() throws Exception {
        toWait();
        GameInfo.shieldItem_count[0].setValue(1);
        GameInfo.getADItem.setValue(0);
        table(new int[]{26}, new int[]{}, new int[][]{}, new int[]{}, new int[]{}, new int[]{0});
        // kwang steal: select, use; the NPC's kwang comes over
        tap(434, 630);
        await(() -> sub() == 3);
        tap(75, 218);
        tap(75, 218);
        await(() -> ate(0, 0));
        assertFalse(ate(1, 0));
        assertEquals(0, GameInfo.shieldItem_count[0].getValue());
        assertEquals(1, GameInfo.itemUse_time[0]);
        // item 6 can only be bought: billing grants nothing, the rewarded ad grants one
        await(() -> sub() == 1);
        tap(434, 630);
        tap(141, 328);
        tap(141, 328);
        assertEquals(12, sub());
        tap(140, 450);
        pause(2000);
        assertEquals(12, sub());
        assertEquals(0, GameInfo.shieldItem_count[6].getValue());
        tap(240, 532);
        await(() -> sub() == 3);
        assertEquals(1, GameInfo.shieldItem_count[6].getValue());
        tap(433, 147);
        assertEquals(1, sub());
    }

    @Test
    public void fullLottoGaugeOpensChoiceItem() throws Exception {
        toWait();
        GameInfo.lottoGage = 400;
        tap(448, 153);
        await(() -> in("s_CHOICE_ITEM") && sub() == 1);
        Utils.random = new java.util.Random(12);    // one event: five times double
        until(() -> sub() == 2, () -> tap(160, 520));
        await(() -> in("s_WAIT"));
        assertEquals(0, GameInfo.lottoGage);
        assertEquals(5, game().calculate.getDoubleValue(0, 8));
    }

    @Test
    public void shopAndMenuReturnToPlay() throws Exception {
        toWait();
        tap(434, 745);
        await(() -> in("s_ITEM_SHOP"));
        back();
        await(() -> in("s_WAIT") && sub() == 1);
        // from the item window the shop returns to it
        tap(434, 630);
        tap(145, 522);
        await(() -> in("s_ITEM_SHOP"));
        back();
        await(() -> in("s_WAIT") && sub() == 3);
        tap(433, 147);
        // menu: resume; options; help pages; exit with its confirm
        tap(240, 441);
        await(() -> in("s_MENU"));
        tap(240, 252);
        await(() -> in("s_WAIT"));
        tap(240, 441);
        await(() -> in("s_MENU"));
        tap(240, 350);
        assertEquals(1, sub());
        back();
        tap(240, 448);
        assertEquals(3, sub());
        tap(345, 615);
        assertEquals(1, field(state(), "select"));
        shot("help_page");
        tap(345, 615);
        tap(345, 615);
        tap(240, 530);
        waitFor(() -> started.stream().anyMatch(i -> android.content.Intent.ACTION_SEND.equals(i.getAction())), 5000);
        back();
        tap(240, 546);
        assertEquals(4, sub());
        tap(140, 470);
        await(() -> inMenu("s_MAIN_MENU"));
    }
}
