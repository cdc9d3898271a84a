package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A bankrupt NPC: its talk, then the next NPC's scenario; after the last one, MATCHING. */
public class BankruptcyTest extends PlayTest {
    @Test
    public void beatenNpcLeadsToTheNextScenario() throws Exception {
        toWait();
        setMoney(1, 1000);
        winRound();
        // 1400 won, capped at the NPC's 1000
        assertEquals(101000, money(0));
        assertEquals(0, money(1));
        until(() -> in("s_BANKRUPTCY"), () -> tap(240, 400));
        until(() -> in("s_SCENARIO"), () -> tap(430, 770));
        assertEquals(1, GameInfo.npc_count);
        assertEquals(99, GameInfo.game_mode);
        assertEquals(300, GameInfo.pan_money.getValue());
        assertEquals(GameInfo.scenario_char[1], GameInfo.mainViewer.player[1].imgKind);
        assertEquals(676300 - 260000, money(1));    // nextNPC_Set: the step from 260000 to 676300
    }

    @Test
    public void lastNpcLeadsToMatching() throws Exception {
        mainMenu();
        setGame();
        GameInfo.npc_count = GameInfo.scenario_char.length - 1;
        GameInfo.myCharGet[13] = 0;
        java.util.Arrays.fill(GameInfo.clearCharCheck, (byte) 0);
        GameInfo.clearCharCheck[4] = 1;
        setMoney(1, 0);
        tap(260, 585);
        await(() -> in("s_BANKRUPTCY"));
        until(() -> in("s_BANKRUPTCY") && sub() == 4, () -> tap(430, 770));
        until(() -> in("s_MATCHING"), () -> tap(240, 720));
        shot("matching");
        assertEquals(1, GameInfo.myCharGet[13]);
        assertEquals(1, GameInfo.game_mode);
        // a cleared opponent (cell 4, preselected) is refused
        tap(340, 770);
        assertEquals(1, sub());
        back();
        // opponent 0 from the grid; own character 1 through the change screen; start
        tap(48, 170);
        tap(100, 770);
        assertEquals(2, sub());
        tap(144, 170);
        tap(240, 770);
        assertEquals(0, sub());
        tap(340, 770);
        await(() -> in("s_VS"));
        assertEquals(1, GameInfo.mainViewer.player[0].imgKind);
        assertEquals(0, GameInfo.mainViewer.player[1].imgKind);
        assertEquals(1, GameInfo.infinity_playing);
    }
}
