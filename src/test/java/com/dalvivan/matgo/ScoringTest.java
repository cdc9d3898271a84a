/*
 * Scores hand-built sets of taken cards. reset builds a fresh MatGoPlay, eat saves cards to a
 * player with savePaeWhaToo, and score runs Calculate.calculate and reads score slot 0. Other
 * checks read jokbo events from jokBo.jokbo_Check and the payout multiplier from
 * getTotalDoubleValue. The whaToo table is static, so whaToo[32][1] is written back to 2, card 32
 * as a ten, after each test in case a move of card 32 left it changed.
 */
package com.dalvivan.matgo;

import static org.junit.Assert.assertEquals;

import com.dalvivan.matgoworld_sea.GameInfo;

import org.junit.After;
import org.junit.Test;

/** Scoring of the cards a player has taken (Calculate, JokBo), as matgo counts them. */
public class ScoringTest {
    MatGoPlay m;

    /** A fresh round: nothing taken, card 32 a ten, no owner of card 32. */
    void reset() {
        GameInfo.game_mode = 0;
        m = new MatGoPlay();
        m.initDataWhaToo();
        m.mission.setMission();
    }

    void eat(int p, int... cards) {
        for (int c : cards)
            m.savePaeWhaToo((byte) p, (byte) c);
    }

    int score(int p) {
        m.calculate.calculate(p);
        return m.calculate.getScore(p, 0);
    }

    @After
    public void cardNineIsATenAgain() {
        WhaToo.whaToo[32][1] = 2;
    }

    @Test
    public void kwangCountsThreeFourFifteenAndLessWithTheRainKwang() {
        reset();
        // Cards 0, 8 and 28 give 3; with card 44 in place of 28 the same count gives 2.
        eat(0, 0, 8, 28);
        assertEquals("three kwang", 3, score(0));
        reset();
        eat(0, 0, 8, 44);
        assertEquals("three kwang with the rain kwang", 2, score(0));
        reset();
        eat(0, 0, 8, 28, 44);
        assertEquals("four kwang", 4, score(0));
        reset();
        eat(0, 0, 8, 28, 40, 44);
        // Five kwang jump to 15.
        assertEquals("five kwang", 15, score(0));
    }

    @Test
    public void setsAnimalsRibbonsAndWeightedPi() {
        reset();
        eat(0, 4, 12, 29);
        assertEquals("godori", 5, score(0));
        reset();
        eat(0, 1, 5, 9);
        assertEquals("red ribbons", 3, score(0));
        reset();
        eat(0, 21, 33, 37);
        assertEquals("blue ribbons", 3, score(0));
        reset();
        eat(0, 13, 17, 25);
        assertEquals("grass ribbons", 3, score(0));
        reset();
        eat(0, 4, 12);
        eat(1, 29);
        // Player 1 holding 29 leaves player 0's two birds worth nothing.
        assertEquals("godori split between the players", 0, score(0));
        reset();
        eat(0, 16, 20, 24, 36, 45, 32);
        // Six animals score 2 with 32 counted as an animal; five ribbons without a complete set
        // score 1.
        assertEquals("six animals", 2, score(0));
        reset();
        eat(0, 1, 5, 13, 21, 46);
        assertEquals("five ribbons of no set", 1, score(0));
        reset();
        eat(0, 2, 3, 6, 7, 10, 11, 14, 41, 50);
        // Seven singles weigh 7, card 41 weighs 2 and joker 50 weighs 3, for 12 pi and 3 points.
        // Nine singles score 0, so points are weight minus 9 from 10 up.
        assertEquals("7 pi + a double + the triple joker weigh 12", 3, score(0));
        reset();
        eat(0, 2, 3, 6, 7, 10, 11, 14, 15, 18);
        assertEquals("nine pi score nothing", 0, score(0));
    }

    @Test
    public void jokboEventsAnnounceTheSecondAndThirdCardOnlyWhileTheSetIsOpen() {
        reset();
        eat(0, 4, 12);
        m.jokBo.jokbo_Check((byte) 0);
        // Event 1 fires at two birds while the opponent holds none, 3 once the set is made, and 0
        // when the opponent holds the third.
        assertEquals("two godori birds, the opponent has none", 1, m.jokBo.isJokboEvent(0));
        eat(0, 29);
        m.jokBo.jokbo_Check((byte) 0);
        assertEquals("godori made", 3, m.jokBo.isJokboEvent(0));
        reset();
        eat(1, 29);
        eat(0, 4, 12);
        m.jokBo.jokbo_Check((byte) 0);
        assertEquals("the opponent holds the third bird", 0, m.jokBo.isJokboEvent(0));
        reset();
        eat(0, 0, 8, 28);
        m.jokBo.jokbo_Check((byte) 0);
        // Kwang events use index 4 for three kwang and index 5 for four.
        assertEquals("three kwang", 3, m.jokBo.isJokboEvent(4));
        eat(0, 40);
        m.jokBo.jokbo_Check((byte) 0);
        assertEquals("four kwang", 3, m.jokBo.isJokboEvent(5));
    }

    @Test
    public void bakDoublesThePayoutOfTheWinner() {
        reset();
        eat(0, 0, 8, 28);
        score(0);
        // A loser with no kwang doubles the payout; one kwang for the loser drops the multiplier
        // to 1.
        assertEquals("gwangbak: the loser has no kwang", 2, m.calculate.getTotalDoubleValue(0));
        eat(1, 40);
        score(0);
        assertEquals("the loser has a kwang", 1, m.calculate.getTotalDoubleValue(0));

        reset();
        eat(0, 16, 20, 24, 36, 45, 32, 4);
        assertEquals("seven animals", 3, score(0));
        // Seven animals score 3 and, with the loser holding none, double as meongbak.
        assertEquals("meongbak", 2, m.calculate.getTotalDoubleValue(0));

        reset();
        eat(0, 2, 3, 6, 7, 10, 11, 14, 15, 18, 19);
        eat(1, 22, 23, 26, 27, 30, 31, 34);
        score(0);
        // The winner's 10 pi score 1. A loser with 7 pi doubles the payout, 8 does not, and a
        // loser with no pi at all is no pibak.
        assertEquals("pibak: the loser has 7 pi", 2, m.calculate.getTotalDoubleValue(0));
        eat(1, 35);
        score(0);
        assertEquals("the loser has 8 pi", 1, m.calculate.getTotalDoubleValue(0));
        reset();
        eat(0, 2, 3, 6, 7, 10, 11, 14, 15, 18, 19);
        score(0);
        assertEquals("the loser has no pi at all", 1, m.calculate.getTotalDoubleValue(0));

        reset();
        eat(0, 0, 8, 28);
        score(0);
        m.calculate.setDoubleValue(0, 4, 2);
        // The winner's slot 4 at 2 leaves the total at 2. The loser's slot 4 at 2 and the winner's
        // slot 0 doubled give 2 x 2 x 2 = 8.
        assertEquals("the winner's own go is no bak", 2, m.calculate.getTotalDoubleValue(0));
        m.calculate.setDoubleValue(1, 4, 2);
        m.calculate.multiplyDoubleValue(0, 0, 2);
        assertEquals("gwangbak x gobak x own shake", 8, m.calculate.getTotalDoubleValue(0));
    }

    /** The temp score is the score the owner of card 32 would have with it moved to the pi. */
    @Test
    public void nineCardTempScorePredictsTheScoreAfterTheMove() {
        reset();
        // Player 0 holds 32 and four other animals (five animals, 1 point) plus 8 pi. Moved to the
        // pi, 32 weighs 2, giving four animals and 10 pi: again 1.
        eat(0, 32, 16, 20, 24, 36);
        eat(0, 2, 3, 6, 7, 10, 11, 14, 15);
        eat(1, 4, 12, 29, 45);
        assertEquals(1, score(0));
        int temp = m.calculate.getTempScore();
        m.moveEatPae.move_9P((byte) 0);
        eat(0, 32);
        assertEquals("five animals -> four, 8 pi -> 10", 1, temp);
        assertEquals(temp, score(0));

        reset();
        // Here 32 with two animals and 9 pi scores 0. Moved, 9 + 2 = 11 pi gives 2, and player 1's
        // animals add nothing.
        eat(0, 32, 16, 20);
        eat(0, 2, 3, 6, 7, 10, 11, 14, 15, 18);
        eat(1, 4, 12, 29, 24, 36);
        assertEquals(0, score(0));
        temp = m.calculate.getTempScore();
        m.moveEatPae.move_9P((byte) 0);
        eat(0, 32);
        assertEquals("the opponent's animals do not count, 9 pi -> 11", 2, temp);
        assertEquals(temp, score(0));
    }
}
