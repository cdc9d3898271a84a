/*
 * Each test reaches the user's turn with toWait, lays a chosen hand, floor, pile and eaten cards
 * with table, and throws hand slot 0 by touch. It then waits on the play viewer's state and
 * sub-state, and checks the rule counters in MatGoPlay and WhaToo. Static game state is written
 * inside synchronized (holder), so the running game never sees a half-set table.
 */
package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvivan.matgo.WhaToo;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The end of a turn: go/stop at 7, the 9-pae choice, three bbucks, nagari, missions. */
public class PlayEndTest extends PlayTest {
    @Test
    public void goAtSevenThenTheNpcDecides() throws Exception {
        toWait();
        // the NPC already holds 16 pi-weight (7 points): its own turn ends in ai_GoStop
        table(new int[]{22}, new int[]{}, new int[][]{{23}, {}, {}, {}}, new int[]{26}, cat(KWANG4, PI10),
                new int[]{27, 30, 31, 34, 35, 41, 47, 48, 49, 50});
        throwCard(0);
        // Sub-state 4 of s_PLAY is the go/stop window; playRound answers it the same way.
        await(() -> in("s_PLAY") && sub() == 4);
        shot("go_stop");
        assertEquals(7, game().calculate.getScore(0, 0));
        // KEEP is the left choice, here go.
        choose(KEEP, 370);
        await(() -> game().calculate.getGoCount(0) == 1);
        // After one go, slot 4 of the user's doubles must read 2.
        assertEquals(2, game().calculate.getDoubleValue(0, 4));
        assertEquals("the go effect's frames draw", 0, ShadowLog.getLogsForTag("MainThread").size());
        // Holding 7 points, the NPC either goes or stops and wins; either outcome ends the wait.
        await(() -> game().calculate.getGoCount(1) == 1 || in("s_RESULT") && WhaToo.winner == 1);
    }

    @Test
    public void ninePaeChoiceCountsItAsDoublePi() throws Exception {
        toWait();
        // taking the Sep ten at 6 points: as double pi it makes 8, so the user is asked
        table(new int[]{32}, new int[]{}, new int[][]{{34}}, new int[]{26}, cat(KWANG4, PI10));
        throwCard(0);
        // Sub-state 5 of s_PLAY is the 9-pae window, opened before any go/stop.
        await(() -> in("s_PLAY") && sub() == 5);
        assertEquals(6, game().calculate.getScore(0, 0));
        // The left choice counts the card as double pi: check_9P becomes 100, and the score rises
        // from 6 to 8, which reaches go/stop.
        choose(KEEP, 400);
        await(() -> in("s_PLAY") && sub() == 4);
        assertEquals(100, WhaToo.check_9P);
        assertEquals(8, game().calculate.getScore(0, 0));
    }

    @Test
    public void theSecondNinePaePromptShowsTheBoardFromItsButton() throws Exception {
        toWait();
        table(new int[]{32}, new int[]{}, new int[][]{{34}}, new int[]{26}, cat(KWANG4, PI10));
        throwCard(0);
        await(() -> in("s_PLAY") && sub() == 5);
        synchronized (holder) {    // the prompt as the NPC's steal opens it: the same window
            // Reflection forces sub-state 6 and clears win_ani, so the same window is shown as the
            // NPC's steal would show it.
            NetworkRepliesTest.set(state(), "state", 6);
            NetworkRepliesTest.set(state(), "win_ani", 0);
        }
        // The loop taps the board button until bottomPaeView is set or check_9P leaves 0. The
        // assertion then requires 0, so the tap must have shown the board rather than taken a
        // choice.
        until(() -> (boolean) field(state(), "bottomPaeView") || WhaToo.check_9P != 0, () -> tap(200, 505));
        assertEquals("the card is not moved", 0, WhaToo.check_9P);
    }

    @Test
    public void threeBbucksEndTheRoundForTheirMaker() throws Exception {
        toWait();
        table(new int[]{8}, new int[]{}, new int[][]{{9}}, new int[]{10});
        synchronized (holder) {
            // Two bbucks are already recorded for the user, so this throw makes the third.
            game().gamePae.setBbuckPae(0, 0, 1);
            game().gamePae.setBbuckPae(0, 1, 2);
            WhaToo.winner = 1;    // the NPC won the round before
        }
        throwCard(0);
        await(() -> in("s_RESULT"));
        shot("three_bbucks");
        assertEquals(0, WhaToo.winner);
        assertEquals(7, game().calculate.getScore(0, 0));
        assertTrue(money(0) > 100700);    // the first-turn bbuck's 700, then the round
        // Money only moves between the two players, so the purses still total 200000.
        assertEquals(200000, money(0) + money(1));
    }

    @Test
    public void nagariDoublesTheNextRound() throws Exception {
        toWait();
        // Hand 26, NPC 34, and an empty floor and pile, so neither side can reach 7 on these last
        // cards.
        table(new int[]{26}, new int[]{34}, new int[][]{}, new int[]{}) ;
        synchronized (holder) {
            WhaToo.throw_count = 9;    // the last cards of the round, nobody at 7
        }
        throwCard(0);
        await(() -> in("s_PUSH"));
        assertEquals(2, WhaToo.nagari);
        // table carries slot 7 over, so both players' nagari double must read 2.
        assertEquals(2, game().calculate.getDoubleValue(0, 7));
        assertEquals(2, game().calculate.getDoubleValue(1, 7));
    }

    @Test
    public void mainMissionMultipliesTheScore() throws Exception {
        toWait();
        int[] m = new int[4];
        for (int i = 0; i < 4; i++)
            m[i] = game().mission.getMainMissionPae(i, 0);
        int bonus = game().mission.getMainMissionDouble(0);
        // Main-mission cards 0 and 1 are already eaten, 2 is on the floor and 3 in hand, so one
        // throw completes the mission.
        table(new int[]{m[3]}, new int[]{}, new int[][]{{m[2]}}, new int[]{}, new int[]{m[0], m[1]});
        throwCard(0);
        await(() -> GameInfo.mainViewer.player[0].main_mission == 1);
        // The mission's bonus lands in double slot 6.
        assertEquals(bonus, game().calculate.getDoubleValue(0, 6));
    }
}
