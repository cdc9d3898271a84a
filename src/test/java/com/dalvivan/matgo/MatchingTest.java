/*
 * Plays single turns on a hand-built table to check matching rules. floor and hand place cards,
 * throwFirst and draw run the eat check, effect check and throw sequence, and saveGetWhaToo moves
 * what was taken into the player's piles. Each case reads back an event code, a floor column or
 * the eat counts per category. emptyTable runs before each test and is also called inside tests,
 * starting each case over on a fresh game with player 0 to move and throw_count 0.
 */
package com.dalvivan.matgo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvivan.matgoworld_sea.GameInfo;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * A turn as PlayState_PLAY plays it: a hand card is thrown (eatCheck, effectCheck, throw), a card
 * is drawn (eatCheck, effectCheck, throw) and the taken columns are saved to the player.
 */
public class MatchingTest {
    MatGoPlay m;

    @Before
    public void emptyTable() {
        GameInfo.game_mode = 0;
        m = new MatGoPlay();
        m.initDataWhaToo();
        m.mission.setMission();
        WhaToo.now_player = 0;
        WhaToo.throw_count = 0;
    }

    /**
     * Writes cards into column col from slot 0 upward; later slots keep what initDataWhaToo left,
     * which the assertions read as 99.
     */
    void floor(int col, int... cards) {
        for (int i = 0; i < cards.length; i++)
            m.gamePae.setBottomPae(col, i, cards[i]);
    }

    void hand(int... cards) {
        for (int i = 0; i < cards.length; i++)
            m.gamePae.setPlayerPae(0, i, cards[i]);
    }

    /** Throws hand slot 0 of player 0; the hand event code, or the code of laying it down. */
    int throwFirst() {
        // The thrown card is cleared from slot 0 before the checks, so only the rest of the hand
        // is seen, as in the bomb case where 25 and 26 come back.
        WhaToo.throwPaePosi = 0;
        WhaToo.throwPae[0] = m.gamePae.getPlayerPae(0, 0);
        m.gamePae.setPlayerPae(0, 0, 99);
        m.eatCheckHandWhatoo((byte) 0);
        int event = m.effectCheckHandWhatoo((byte) 0);
        // An event code returns without calling throwHandWhatoo, so an event and the laying down
        // never both run here.
        return event != 0 ? event : m.throwHandWhatoo((byte) 0);
    }

    /** Draws card from the pile; the draw event code (0 when it is only laid down). */
    int draw(int card) {
        // The drawn card is written straight into giriPae[0] instead of coming off the dealt pile,
        // so each case picks its draw.
        WhaToo.giriPae[0] = (byte) card;
        m.eatCheckGiriWhatoo((byte) 0);
        int event = m.effectCheckGiriWhatoo((byte) 0);
        return event != 0 ? event : m.throwGiriWhatoo((byte) 0);
    }

    byte[] column(int col) {
        // Only the first four slots, the most one month can fill.
        return Arrays.copyOf(m.gamePae.getBottomPae(col), 4);
    }

    @Test
    public void handEventsBombShakeBbuckEatAndChoice() {
        hand(24, 25, 26);
        floor(0, 27);
        // Card 24 is thrown with 25 and 26 in hand and 27 on the floor. This gives event 2, and
        // the two hand cards are recorded as {1, 25} and {2, 26}.
        assertEquals("bomb: three in hand, one on the floor", 2, throwFirst());
        assertArrayEquals(new byte[]{1, 25}, m.gamePae.getPoktanPae(0));
        assertArrayEquals(new byte[]{2, 26}, m.gamePae.getPoktanPae(1));

        emptyTable();
        hand(26, 27);
        floor(0, 24, 25);
        // Two in hand and two on the floor give event 1 instead.
        assertEquals("bomb with two on the floor", 1, throwFirst());

        emptyTable();
        hand(24, 25, 26);
        floor(0, 0);
        // Column 0 holds card 0, of another month, so three in hand with none matching give event
        // 3.
        assertEquals("shake: three in hand, none on the floor", 3, throwFirst());

        emptyTable();
        hand(19);
        floor(0, 16, 17, 18);
        assertEquals("the fourth card takes a bbuck", 4, throwFirst());
        // Card 19 completes 16, 17 and 18, and the column keeps all four.
        assertArrayEquals(new byte[]{16, 17, 18, 19}, column(0));

        emptyTable();
        hand(22);
        floor(0, 20, 21);
        assertEquals("two on the floor: choose one", 5, throwFirst());
        // With throwPae[2] set to 1, card 20 is taken and 21 left. Drawn card 2 matches nothing
        // and is laid down with event 0.
        WhaToo.throwPae[2] = 1;
        assertEquals(0, draw(2));
        m.saveGetWhaToo((byte) 0);
        assertArrayEquals("the card not chosen stays", new byte[]{21, 99, 99, 99}, column(0));
        assertEquals(1, m.eatPae.getEatPaeCount(0, 1));
        assertEquals(1, m.eatPae.getEatPaeCount(0, 3));
    }

    @Test
    public void drawEventsJjokDdadakBbuckAndTheLastRound() {
        hand(12);
        floor(0, 0);
        assertEquals(0, throwFirst());
        // Card 12 is laid down and card 13 of the same month is drawn onto it: event 1, and both
        // go to player 0.
        assertEquals("jjok", 1, draw(13));
        m.saveGetWhaToo((byte) 0);
        assertEquals(1, m.eatPae.getEatPaeCount(0, 1));
        assertEquals(1, m.eatPae.getEatPaeCount(0, 2));

        emptyTable();
        hand(22);
        floor(0, 20, 21);
        throwFirst();
        // throwPae[2] = 0 picks one of 20 and 21 for the thrown 22. Drawing 23 then meets the card
        // left, giving event 2, and all four are taken, emptying the floor.
        WhaToo.throwPae[2] = 0;
        assertEquals("ddadak", 2, draw(23));
        m.saveGetWhaToo((byte) 0);
        assertTrue("all four taken", m.gamePae.ssulCheck());
        assertEquals(4, m.eatPae.getEatPaeCount(0, 1) + m.eatPae.getEatPaeCount(0, 2) + m.eatPae.getEatPaeCount(0, 3));

        emptyTable();
        hand(17);
        floor(0, 16);
        throwFirst();
        // Card 17 takes 16 and drawn 18 lands on both: event 3, and the three stay in the column.
        assertEquals("bbuck", 3, draw(18));
        assertArrayEquals(new byte[]{16, 17, 18, 99}, column(0));

        emptyTable();
        hand(2);
        // Card 2 takes card 0 from column 1, and drawn 19 completes column 0's three: event 4.
        floor(0, 16, 17, 18);
        floor(1, 0);
        throwFirst();
        assertEquals("the drawn card takes a bbuck", 4, draw(19));

        emptyTable();
        // throw_count 9 is the last round. The same 17, 16, 18 sequence gives event 0, two cards
        // are taken and 18 stays.
        WhaToo.throw_count = 9;
        hand(17);
        floor(0, 16);
        throwFirst();
        assertEquals("no bbuck in the last round", 0, draw(18));
        m.saveGetWhaToo((byte) 0);
        assertEquals(2, m.eatPae.getEatPaeCount(0, 1) + m.eatPae.getEatPaeCount(0, 2));
        assertFalse("the drawn card stays on the floor", m.gamePae.ssulCheck());

        emptyTable();
        WhaToo.throw_count = 9;
        // Drawn 13 still takes the laid 12, two cards, but with event 0 instead of jjok, and card
        // 0 stays.
        hand(12);
        floor(0, 0);
        throwFirst();
        assertEquals("no jjok in the last round", 0, draw(13));
        m.saveGetWhaToo((byte) 0);
        assertEquals(2, m.eatPae.getEatPaeCount(0, 1) + m.eatPae.getEatPaeCount(0, 2));
    }

    @Test
    public void sweepAndAJokerTakenWithAColumn() {
        // Card 10 takes 8 and drawn 22 takes 20, emptying the floor: a sweep.
        hand(10);
        floor(0, 8);
        floor(1, 20);
        throwFirst();
        draw(22);
        m.saveGetWhaToo((byte) 0);
        assertTrue("sweep", m.gamePae.ssulCheck());

        emptyTable();
        // Column 0 holds 8, 10 and joker 48, and with throwPae[1] = 0 saving takes that column.
        // The joker counts as one category 4 card and claims one pi from the opponent. Column 1
        // keeps the floor from being swept.
        floor(0, 8, 10, 48);
        floor(1, 20);
        WhaToo.throwPae[1] = 0;
        m.saveGetWhaToo((byte) 0);
        assertEquals("the joker takes a pi from the opponent", 1, m.moveEatPae.getP());
        assertEquals("the joker is a double pi", 1, m.eatPae.getEatPaeCount(0, 4));
        assertFalse(m.gamePae.ssulCheck());
    }

    @Test
    public void piTakenFromTheOpponentCoversTheDebtWithTheFewestCards() {
        // Player 1 holds single pi 2 and card 41, which the assertions treat as a double.
        m.savePaeWhaToo((byte) 1, (byte) 2);
        m.savePaeWhaToo((byte) 1, (byte) 41);
        // Called before each plus_p_Check; unused picks then read 99, as getPlusP(1) does below.
        m.moveEatPae.initPlusP(99);
        assertTrue(m.moveEatPae.plus_p_Check((byte) 0, 1));
        assertEquals("a single pi for a debt of one", 2, m.moveEatPae.getPlusP(0));
        // plusP moves the pick to player 0, who then has one category 3 card, leaving 41 as player
        // 1's only pi.
        m.moveEatPae.plusP((byte) 0);
        assertEquals(1, m.eatPae.getEatPaeCount(0, 3));

        m.moveEatPae.initPlusP(99);
        assertTrue(m.moveEatPae.plus_p_Check((byte) 0, 1));
        assertEquals("only a double is left", 41, m.moveEatPae.getPlusP(0));

        emptyTable();
        m.savePaeWhaToo((byte) 1, (byte) 2);
        m.savePaeWhaToo((byte) 1, (byte) 50);
        m.moveEatPae.initPlusP(99);
        // For a debt of two, triple 50 alone is chosen over 2 plus 50, so the second pick stays
        // 99.
        assertTrue(m.moveEatPae.plus_p_Check((byte) 0, 2));
        assertEquals("the triple alone for a debt of two", 50, m.moveEatPae.getPlusP(0));
        assertEquals(99, m.moveEatPae.getPlusP(1));

        emptyTable();
        m.moveEatPae.initPlusP(99);
        assertFalse("the opponent has no pi", m.moveEatPae.plus_p_Check((byte) 0, 1));
    }

    @Test
    public void itemsTakeCardsFromTheOpponent() {
        m.savePaeWhaToo((byte) 0, (byte) 4);
        m.savePaeWhaToo((byte) 0, (byte) 12);
        m.savePaeWhaToo((byte) 1, (byte) 29);
        m.savePaeWhaToo((byte) 1, (byte) 32);
        m.savePaeWhaToo((byte) 1, (byte) 20);
        // Player 0 holds birds 4 and 12 and player 1 holds the third, 29. pick_Ten(0, 0) takes 29,
        // player 1's godori count drops to 0, and its tens shift down to 32, 20.
        assertEquals("the last godori card", 29, m.moveEatPae.pick_Ten(0, 0));
        assertEquals(0, m.jokBo.getJokboCount(1)[0]);
        assertArrayEquals(new byte[]{32, 20, 99}, Arrays.copyOf(m.eatPae.getTenEatPaeNum(1), 3));
        m.savePaeWhaToo((byte) 0, (byte) 29);
        m.calculate.calculate(0);
        assertEquals("godori", 5, m.calculate.getScore(0, 0));
        // With second argument 1 the remaining tens come back 20, then 32, and moving 32 sets
        // check_9P to player 0.
        assertEquals(20, m.moveEatPae.pick_Ten(0, 1));
        assertEquals(32, m.moveEatPae.pick_Ten(0, 1));
        assertEquals("card 32's owner follows it", 0, WhaToo.check_9P);

        m.savePaeWhaToo((byte) 1, (byte) 1);
        m.savePaeWhaToo((byte) 1, (byte) 21);
        // pich_Five takes blue ribbon 21 over card 1, which stays in player 1's category 2.
        assertEquals("the last blue ribbon", 21, m.moveEatPae.pich_Five(0, 0));
        assertEquals(0, m.jokBo.getJokboCount(1)[1]);
        assertEquals(1, m.eatPae.getEatPaeCount(1, 2));

        m.savePaeWhaToo((byte) 1, (byte) 0);
        m.savePaeWhaToo((byte) 1, (byte) 8);
        // pick_Kwang takes 8 and leaves 0, still counted at player 1's jokbo index 4.
        assertEquals(8, m.moveEatPae.pick_Kwang(0));
        assertEquals(1, m.eatPae.getEatPaeCount(1, 0));
        assertEquals(1, m.jokBo.getJokboCount(1)[4]);

        m.savePaeWhaToo((byte) 1, (byte) 2);
        m.savePaeWhaToo((byte) 1, (byte) 47);
        // With single 2 and double 47, pick_P takes 47, clearing player 1's category 4 and keeping
        // 2 in category 3.
        assertEquals("the last pi, a double", 47, m.moveEatPae.pick_P(0));
        assertEquals(0, m.eatPae.getEatPaeCount(1, 4));
        assertEquals(1, m.eatPae.getEatPaeCount(1, 3));
    }
}
