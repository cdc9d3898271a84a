package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvivan.matgo.WhaToo;

import org.junit.Test;

/** A turn: the user's throws (hand or floor column) and what they meet; the NPC's turn after each. */
public class TurnTest extends PlayTest {
    @Test
    public void throwsMatchAndChoose() throws Exception {
        toWait();
        // from the hand: Jan pi eats the Jan kwang on the floor; then the NPC plays its turn
        table(new int[]{2}, new int[]{}, new int[][]{{0}}, new int[]{26});
        throwCard(0);
        await(() -> ate(0, 2) && ate(0, 0));
        userTurn();
        assertEquals(1, WhaToo.throw_count);
        assertEquals(1, inHand(1, 99));
        // by touching the floor column: the matching hand card is thrown
        table(new int[]{26, 4}, new int[]{}, new int[][]{{5}}, new int[]{30});
        tap(150, 350);
        await(() -> ate(0, 4) && ate(0, 5));
        assertFalse(ate(0, 26));
        userTurn();
        // two floor cards of the month: the user picks the left one (column slot 0)
        table(new int[]{10}, new int[]{}, new int[][]{{8, 9}}, new int[]{26});
        throwCard(0);
        await(() -> in("s_PLAY") && sub() == 7);
        shot("turn_same_card");
        choose(KEEP, 400);
        await(() -> ate(0, 10) && ate(0, 8));
        assertFalse(ate(0, 9));
        userTurn();
        // two hand cards of the floor column's month: touching the column asks which to throw
        table(new int[]{12, 13}, new int[]{}, new int[][]{{14}}, new int[]{26});
        tap(150, 350);
        await(() -> in("s_WAIT") && sub() == 8, 5000);
        choose(KEEP, 400);
        await(() -> ate(0, 12) && ate(0, 14));
        assertFalse(ate(0, 13));
    }

    @Test
    public void bombShakeAndBbucks() throws Exception {
        toWait();
        // bomb: three Feb cards in the hand, the fourth on the floor; two bomb dummies come back
        table(new int[]{4, 5, 6}, new int[]{}, new int[][]{{7}}, new int[]{26});
        throwCard(0);
        await(() -> ate(0, 4) && ate(0, 5) && ate(0, 6) && ate(0, 7));
        assertEquals(2, game().calculate.getDoubleValue(0, 0));
        assertEquals(2, inHand(0, 51));
        userTurn();
        // shake: three Feb cards in the hand, none on the floor
        table(new int[]{4, 5, 6}, new int[]{}, new int[][]{}, new int[]{26});
        throwCard(0);
        await(() -> game().calculate.getDoubleValue(0, 0) == 2);
        userTurn();
        assertFalse(ate(0, 4));
        // bbuck: the drawn card is the month of the thrown one and its floor card; three stay
        table(new int[]{8}, new int[]{}, new int[][]{{9}}, new int[]{10});
        throwCard(0);
        await(() -> game().gamePae.getBbuckPae(0, 0) == 3);
        userTurn();
        assertFalse(ate(0, 8) || ate(0, 9) || ate(0, 10));
        // eating a bbuck: the fourth card takes the stack of three
        table(new int[]{11}, new int[]{}, new int[][]{{8, 9, 10}}, new int[]{26});
        throwCard(0);
        await(() -> ate(0, 8) && ate(0, 9) && ate(0, 10) && ate(0, 11));
    }

    @Test
    public void jjokDdadakSweepAndJokers() throws Exception {
        toWait();
        // jjok: the thrown card lies alone, the drawn card is its month
        table(new int[]{12}, new int[]{}, new int[][]{}, new int[]{13});
        throwCard(0);
        await(() -> ate(0, 12) && ate(0, 13));
        userTurn();
        assertEquals(1, GameInfo.mainViewer.player[0].jjok);
        // ddadak: two May pi on the floor, the thrown and the drawn card are May too
        table(new int[]{16}, new int[]{}, new int[][]{{18, 19}}, new int[]{17});
        throwCard(0);
        await(() -> ate(0, 16) && ate(0, 17) && ate(0, 18) && ate(0, 19));
        userTurn();
        assertEquals(1, GameInfo.mainViewer.player[0].ddadak);
        // sweep: the hand card and the drawn card take the last two floor cards
        table(new int[]{21}, new int[]{}, new int[][]{{20}, {24}, {}, {}, {}, {}, {}, {}}, new int[]{25});
        throwCard(0);
        await(() -> ate(0, 20) && ate(0, 25));
        userTurn();
        assertEquals(1, GameInfo.mainViewer.player[0].ssul);
        // a joker from the hand is taken at once and the pile's card replaces it; the turn goes on
        table(new int[]{48}, new int[]{}, new int[][]{}, new int[]{26});
        throwCard(0);
        await(() -> ate(0, 48));
        userTurn();
        assertEquals(26, game().gamePae.getPlayerPae(0, 9));
        // a joker from the pile goes with the eaten column and the next pile card is drawn
        table(new int[]{28}, new int[]{}, new int[][]{{29}}, new int[]{49, 26});
        throwCard(0);
        await(() -> ate(0, 28) && ate(0, 29) && ate(0, 49));
        assertEquals(2, WhaToo.giri_pae_count);
    }
}
