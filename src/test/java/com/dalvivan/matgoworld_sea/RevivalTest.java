package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertEquals;

import com.dalvivan.matgo.WhaToo;

import org.junit.Test;

/** The user bankrupt: REVIVAL's buy (billing answers unpaid), rewarded ad and restart. */
public class RevivalTest extends PlayTest {
    /**
     * Loses a round with only 1000 left, then taps through RESULT into REVIVAL until sub-state 4.
     */
    void toRevival() {
        toWait();
        setMoney(0, 1000);
        loseRound();
        // 1400 lost, capped at the user's 1000
        assertEquals(1, WhaToo.winner);
        assertEquals(0, money(0));
        // The NPC gains only the 1000 the user had.
        assertEquals(101000, money(1));
        until(() -> in("s_REVIVAL"), () -> tap(240, 400));
        until(() -> sub() == 4, () -> tap(450, 780));
    }

    @Test
    public void buyGrantsNothingAndTheAdRevives() throws Exception {
        toRevival();
        // Buy opens sub-state 5; since billing answers unpaid, its left choice stays there and
        // grants no money and no shield, and the right choice returns to 4.
        tap(240, 497);
        assertEquals(5, sub());
        tap(140, 555);
        pause(2000);
        assertEquals(5, sub());
        assertEquals(0, money(0));
        assertEquals(0, GameInfo.shieldItem_count[0].getValue());
        tap(340, 555);
        assertEquals(4, sub());
        tap(240, 665);
        tap(140, 555);
        await(() -> sub() == 7);
        shot("revival_ad");
        // The rewarded ad puts both players back at 100000.
        assertEquals(100000, money(0));
        assertEquals(100000, money(1));
        tap(240, 500);
        await(() -> in("s_VS"));
    }

    @Test
    public void restartBeginsANewGame() throws Exception {
        toRevival();
        tap(240, 557);
        tap(140, 555);
        await(() -> sub() == 7);
        tap(240, 500);
        await(() -> inMenu("s_MAIN_MENU"));
        // A restart resets game_mode to 99, the same value a missing save gives.
        assertEquals(99, GameInfo.game_mode);
        assertEquals(0, GameInfo.npc_count);
        assertEquals(0, GameInfo.save_point);
    }
}
