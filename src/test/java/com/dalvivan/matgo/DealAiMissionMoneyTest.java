/*
 * JUnit checks on a fresh MatGoPlay covering the deal's card counts, the president declaration,
 * the computer player's throw, go/stop and take choices, main and sub missions, and the base-10000
 * limb arithmetic of GameMoney and ShieldData. newRound resets the static fields
 * GameInfo.game_mode and WhaToo.throw_count before building the game, because static state
 * outlives each instance. The deal and several computer choices vary from call to call. Tests that
 * loop over many trials do so because their assertions must hold on each trial.
 */
package com.dalvivan.matgo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dalvivan.matgoworld_sea.GameInfo;
import com.dalvivan.utility.ShieldData;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** The deal, president, the computer player's choices, missions and money. */
public class DealAiMissionMoneyTest {
    /**
     * Rebuilt before each test; tests set its cards and scores directly through its parts.
     */
    MatGoPlay m;

    @Before
    public void newRound() {
        GameInfo.game_mode = 0;
        WhaToo.throw_count = 0;
        m = new MatGoPlay();
        m.initDataWhaToo();
        m.mission.setMission();
    }

    /**
     * Rebuilds the round with the given winner, then runs distributeWhaToo for modes 0 through 6
     * in order, the sequence the assertions treat as one full deal.
     */
    void deal(int winner) {
        WhaToo.winner = (byte) winner;
        m.initDataWhaToo();
        m.mission.setMission();
        for (int mode = 0; mode <= 6; mode++)
            m.distributeWhaToo(mode);
    }

    @Test
    public void aDealGivesTenEachEightToTheFloorAndTwentyThreeToThePile() {
        for (int n = 0; n < 200; n++) {
            deal(n % 2);
            // There is one counter per card number from 0 to 50: 10 + 10 hand cards, 8 floor cards
            // and 23 pile cards add up to 51.
            int[] seen = new int[51];
            for (int p = 0; p < 2; p++)
                for (byte c : m.gamePae.getPlayerPae(p))
                    seen[c]++;
            for (int col = 0; col < 12; col++) {
                byte c = m.gamePae.getBottomPae(col, 0);
                // Columns 0 to 7 must hold a card, and columns 8 to 11 the empty marker 99.
                assertEquals("floor columns 0-7 hold one card each", col < 8, c != 99);
                if (c != 99)
                    seen[c]++;
            }
            for (byte c : m.gamePae.getGiriPae())
                seen[c]++;
            int[] once = new int[51];
            Arrays.fill(once, 1);
            // A card dealt twice leaves a 2 and a missing card leaves a 0, so either fails.
            assertArrayEquals("every card dealt exactly once", once, seen);
        }
        // Card numbers 48 and above count as jokers; 5000 deals give a rare joker pair in the
        // computer's hand many chances to show.
        for (int n = 0; n < 5000; n++) {
            deal(n % 2);
            int jokers = 0;
            for (byte c : m.gamePae.getPlayerPae(1))
                jokers += c >= 48 ? 1 : 0;
            assertTrue("the computer holds at most one joker", jokers <= 1);
        }
    }

    @Test
    public void presidentNeedsAllFourCardsOfAMonth() {
        // The hand holds cards 0, 1 and 2 of the first month but not card 3; writing card 3 into
        // slot 3 replaces card 4 and completes the four.
        for (int i = 0; i < 10; i++)
            m.gamePae.setPlayerPae(0, i, new int[]{0, 1, 2, 4, 5, 6, 8, 9, 10, 12}[i]);
        assertFalse("three of January", m.presidentWhaToo(0));
        m.gamePae.setPlayerPae(0, 3, 3);
        assertTrue("four of January", m.presidentWhaToo(0));
        assertEquals(1, m.gamePae.getPresidentPae(0, 0));
        // A second call on the same hand finds the month already declared and returns false.
        assertFalse("already declared", m.presidentWhaToo(0));
    }

    @Test
    public void theComputerAlwaysThrowsACardItHolds() {
        for (int n = 0; n < 300; n++) {
            deal(n % 2);
            // Hand size follows throw_count. For n = 23, throw_count is 3 and left is 7, so slots
            // 7 to 9 are blanked with 99.
            int left = 10 - n % 10;
            WhaToo.throw_count = (byte) (n % 10);
            m.gamePae.sortPlayerPae(1);
            for (int i = left; i < 10; i++)
                m.gamePae.setPlayerPae(1, i, 99);
            for (int month = 0; month < 12; month++)
                m.matGoAI.setEatState(month, (n + month) % 3 == 0 ? 1 : 0);
            if (n % 3 == 0)
                m.savePaeWhaToo((byte) 0, (byte) 41);
            // The second argument of ai_ThrowPae takes each of these values; the returned slot
            // must lie below left and hold a card.
            for (int horse : new int[]{0, 8, 14, 99}) {
                byte slot = m.matGoAI.ai_ThrowPae((byte) 1, horse);
                assertTrue("slot " + slot + " of " + left, slot >= 0 && slot < left);
                assertNotEquals(99, m.gamePae.getPlayerPae(1, slot));
            }
        }
    }

    @Test
    public void theBombDummyIsThrownFirstAndTakesNothing() {
        // By the same 10 - throw_count rule, throw_count 8 leaves two hand slots. They hold card 2
        // and card 51, the bomb dummy, which lies outside the dealt range 0 to 50.
        WhaToo.throw_count = 8;
        m.gamePae.setPlayerPae(1, 0, 2);
        m.gamePae.setPlayerPae(1, 1, 51);
        m.gamePae.setBottomPae(0, 0, 8);
        // Repeated 20 times so that an occasional choice of slot 0 would surface.
        for (int i = 0; i < 20; i++)
            assertEquals(1, m.matGoAI.ai_ThrowPae((byte) 1, 99));
        // Every column holds the last card of its month (month * 4 + 3) and none is the dummy's
        // month, so taking with the dummy leaves throwPae[1] at 99.
        for (int month = 0; month < 12; month++)
            m.gamePae.setBottomPae(month, 0, month * 4 + 3);
        WhaToo.throwPae[0] = 51;
        m.eatCheckHandWhatoo((byte) 1);
        assertEquals("no floor column is of the dummy's month", 99, WhaToo.throwPae[1]);
    }

    @Test
    public void theComputerGoesOnlyWhileTheOpponentIsFarFromWinning() {
        // With player 1 at 9 and player 0 at 3, all 50 calls must go. At 5 points with one go by
        // player 0, some randomness is allowed, but the call must stop in more than 150 of 200.
        m.calculate.setScore(1, 0, 9);
        m.calculate.setScore(0, 0, 3);
        for (int i = 0; i < 50; i++)
            assertTrue("opponent at 3", m.matGoAI.ai_GoStop((byte) 1));
        m.calculate.setScore(0, 0, 5);
        m.calculate.addGoCount(0, 1);
        int stops = 0;
        for (int i = 0; i < 200; i++)
            if (!m.matGoAI.ai_GoStop((byte) 1))
                stops++;
        assertTrue("opponent at 5 with a go: " + stops + " stops of 200", stops > 150);
    }

    @Test
    public void theComputerTakesTheKwangOfTwoOnTheFloor() {
        m.gamePae.setBottomPae(0, 0, 28);
        m.gamePae.setBottomPae(0, 1, 30);
        // Column 0 holds cards 28 and 30 in either order. The returned slot is the one left
        // behind, and it must be card 30's slot both times, so card 28 is taken.
        assertEquals("leaves slot 1, the pi", 1, m.matGoAI.ai_SamePae((byte) 0, (byte) 1));
        m.gamePae.setBottomPae(0, 0, 30);
        m.gamePae.setBottomPae(0, 1, 28);
        assertEquals("leaves slot 0, the pi", 0, m.matGoAI.ai_SamePae((byte) 0, (byte) 1));
    }

    @Test
    public void aMissionPaysOnceToThePlayerWhoTookAllItsCards() {
        // The main mission is four consecutive cards starting at a multiple of 4, one month's four
        // cards.
        int first = m.mission.getMainMissionPae(0, 0);
        assertEquals(0, first % 4);
        for (int i = 0; i < 4; i++)
            assertEquals(first + i, m.mission.getMainMissionPae(i, 0));
        for (int i = 0; i < 3; i++)
            m.savePaeWhaToo((byte) 0, (byte) (first + i));
        // Player 1 holding any one of the four blocks the check for both players.
        m.savePaeWhaToo((byte) 1, (byte) (first + 3));
        assertFalse("the opponent took one", m.mission.mainMission_Check((byte) 0));
        assertFalse(m.mission.mainMission_Check((byte) 1));
        m.savePaeWhaToo((byte) 0, (byte) (first + 3));
        assertTrue(m.mission.mainMission_Check((byte) 0));
        // On success the mission's double is written to player 0's double slot 6, and a second
        // check pays nothing.
        assertEquals(m.mission.getMainMissionDouble(0), m.calculate.getDoubleValue(0, 6));
        assertFalse("paid once", m.mission.mainMission_Check((byte) 0));

        // The sub mission needs three cards; player 1 takes them, and its double lands in player
        // 1's slot 6.
        for (int i = 0; i < 3; i++)
            m.savePaeWhaToo((byte) 1, m.mission.getSubMissionPae(i, 0));
        assertTrue(m.mission.subMission_Check((byte) 1));
        assertEquals(m.mission.getSubMissionDouble(0), m.calculate.getDoubleValue(1, 6));
    }

    /**
     * Pads to 13 limbs, lowest first: limbs(6789, 2345, 1) is 1 2345 6789.
     */
    int[] limbs(int... low) {
        return Arrays.copyOf(low, 13);
    }

    @Test
    public void moneyCarriesAndBorrowsInBase10000Limbs() {
        GameMoney money = new GameMoney();
        money.calculatePlus(123456789L);
        assertArrayEquals(limbs(6789, 2345, 1), money.getMoney());
        // 6789 + 3211 = 10000, so limb 0 becomes 0 and 1 carries into limb 1, giving 2346.
        money.calculatePlus(limbs(3211));
        assertArrayEquals("carry", limbs(0, 2346, 1), money.getMoney());
        // 15000 is limbs 5000 and 1. 0 - 5000 borrows to give 5000, and limb 1 loses the borrow
        // and the 1: 2346 - 2 = 2344.
        money.calculateMinus(15000L);
        assertArrayEquals("borrow", limbs(5000, 2344, 1), money.getMoney());
        money.calculateMinus(limbs(5000, 2344));
        // After taking 5000 2344 the value is 1 0000 0000; subtracting 1 borrows through both zero
        // limbs to leave 9999 9999.
        money.calculateMinus(limbs(1));
        assertArrayEquals("borrow through zero limbs", limbs(9999, 9999, 0), money.getMoney());
        assertFalse(money.bankruptcyCheck());
        // 1 0000 0000 exceeds the 9999 9999 held, and the result is all zeros rather than
        // negative, which bankruptcyCheck reports.
        money.calculateMinus(100000000L);
        assertArrayEquals("more than held leaves nothing", limbs(), money.getMoney());
        assertTrue(money.bankruptcyCheck());

        int[] top = limbs();
        top[12] = 2000000000;
        money.setMoney(top);
        top[12] = 1;
        // Adding 1 to a top limb of 2,000,000,000 must leave it at that cap.
        money.calculatePlus(top);
        assertEquals("the top limb stops at 2,000,000,000", 2000000000, money.getMoney()[12]);

        ShieldData limb = new ShieldData();
        limb.setValue(5000000000000L);
        // 5,000,000,000,000 - 5,000,000,000,001 = -1, read back both as value and as display
        // value.
        limb.addValue(-5000000000001L);
        assertEquals(-1, limb.getValue());
        assertEquals(-1, limb.getDisplayValue());
    }
}
