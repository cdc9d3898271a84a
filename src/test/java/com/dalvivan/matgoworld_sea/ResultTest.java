package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.dalvivan.matgo.WhaToo;

import org.junit.Test;

/** RESULT: score, multipliers and money; character unlocks; continue, push, shop and exchange. */
public class ResultTest extends PlayTest {
    /** True when the opaque pixels of img's w x h part at (sx, sy) are on the screen at (x, y). */
    boolean drawnAt(Bitmap img, int sx, int sy, int w, int h, int x, int y) {
        synchronized (holder) {
            for (int i = 0; i < w; i++)
                for (int j = 0; j < h; j++)
                    if (img.getPixel(sx + i, sy + j) >>> 24 == 255 && holder.bitmap.getPixel(x + i, y + j) != img.getPixel(sx + i, sy + j))
                        return false;
        }
        return true;
    }

    @Test
    public void resultPaysUnlocksPushesAndExchanges() throws Exception {
        toWait();
        GameInfo.mainViewer.player[0].win = 827;    // the 828th win unlocks character 12
        GameInfo.myCharGet[12] = 0;
        winRound();
        pause(500);
        shot("result");
        // 7 points, doubled (the NPC has no kwang), stake 100
        assertEquals(2L, field(state(), "double_value"));
        assertEquals(101400, money(0));
        assertEquals(98600, money(1));
        // the stake's row starts with its label: "x" of the result glyphs, left of "100"
        assertTrue(drawnAt(vp().resultImg[15], 74, 0, 17, 20, 240 + 140 - 2 - 3 * 14 - 18 - 10, 400 - 124 + 90));
        tap(240, 400);
        await(() -> sub() == 7);
        until(() -> sub() == 1, () -> tap(240, 720));
        assertEquals(1, GameInfo.myCharGet[12]);
        // push: confirmed, the round's money goes back and the next round counts double
        tap(380, 400);
        await(() -> sub() == 3);
        choose(140, 490);
        await(() -> in("s_PUSH"));
        assertEquals(2, WhaToo.push);
        assertEquals(100000, money(0));
        userTurn();
        assertEquals(2, game().calculate.getDoubleValue(0, 7));
        winRound();
        assertEquals(102800, money(0));
        // the item shop and back, then exchange: the main menu
        until(() -> sub() == 1, () -> tap(240, 400));
        tap(240, 540);
        await(() -> in("s_ITEM_SHOP"));
        back();
        await(() -> in("s_RESULT"));
        until(() -> sub() == 1, () -> tap(240, 400));
        tap(240, 260);
        await(() -> inMenu("s_MAIN_MENU"));
    }
}
