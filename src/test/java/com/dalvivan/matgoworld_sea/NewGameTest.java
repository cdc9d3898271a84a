/*
 * Plays a new game from the main menu through the synopsis, the NPC's paged talk, the VS screen
 * and the deal, then a seeded round to its result and into the next round. It checks the starting
 * money, that game_mode is reset, that the two players' money still sums to 200000 with the winner
 * ahead, and that the winner leads the next round.
 */
package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dalvivan.matgo.WhaToo;

import org.junit.Test;

public class NewGameTest extends PlayTest {
    /** Main menu start: synopsis, the first NPC's talk (paged, then skipped), VS, the deal, a round to RESULT, the next round. */
    @Test
    public void newGamePlaysRoundAfterRound() throws Exception {
        mainMenu();
        setGame();
        GameInfo.game_mode = 99;
        tap(260, 585);
        waitFor(() -> inMenu("s_GAME_START"), 5000);
        until(() -> in("s_SCENARIO") && sub() == 2, () -> tap(240, 750));
        assertEquals(100000, money(0));
        tap(200, 400);
        assertEquals(1, field(vp().drawScenario, "nowPage"));
        until(() -> in("s_VS"), () -> tap(430, 770));
        assertEquals(0, GameInfo.game_mode);
        seed(0);    // a deal without president
        until(() -> in("s_PUSH"), () -> tap(240, 400));
        userTurn();
        playRound();
        shot("round_result");
        int winner = WhaToo.winner;
        // Each player starts with 100000, so a round only moves money between them and the sum
        // stays 200000.
        assertEquals(200000, money(0) + money(1));
        assertEquals(winner == 0, money(0) > 100000);
        assertNotEquals(100000, money(0));
        until(() -> in("s_RESULT") && sub() == 1, () -> tap(240, 400));
        until(() -> in("s_PUSH"), () -> tap(in("s_RESULT") && sub() == 1 ? 100 : 240, in("s_RESULT") && sub() == 1 ? 400 : 500));
        assertEquals(winner, WhaToo.now_player);
        assertEquals(0, WhaToo.throw_count);
    }
}
