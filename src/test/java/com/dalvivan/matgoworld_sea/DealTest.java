package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalvivan.matgo.WhaToo;

import org.junit.Test;

/** PUSH: jokers and four of a month on the floor go to the dealer; a president kept or declared. */
public class DealTest extends PlayTest {
    void deal(long seed) {
        mainMenu();
        setGame();
        tap(260, 585);
        await(() -> in("s_VS"));
        seed(seed);
        until(() -> in("s_PUSH"), () -> tap(240, 400));
    }

    @Test
    public void floorJokerAndFourOfAMonthGoToTheDealer() throws Exception {
        deal(1870);    // floor 23 20 22 1 36 34 21 48: June's four and a joker
        userTurn();
        for (int c : new int[]{48, 20, 21, 22, 23})
            assertTrue(ate(0, c));
        assertEquals(13, game().gamePae.getBottomPae(7, 0));    // the joker's place: the pile's first card
        assertEquals(1, WhaToo.giri_pae_count);
    }

    @Test
    public void presidentDeclaredWinsKeptPlays() throws Exception {
        deal(105);    // the user's hand holds October's four
        await(() -> in("s_PUSH") && sub() == 3);
        pause(300);
        shot("president");
        choose(DECLARE, 450);
        await(() -> in("s_RESULT"));
        assertEquals(0, WhaToo.winner);
        assertEquals(7, game().calculate.getScore(0, 0));
        assertEquals(100700, money(0));
        until(() -> sub() == 1, () -> tap(240, 400));
        seed(105);
        tap(100, 400);
        await(() -> in("s_PUSH") && sub() == 3);
        choose(KEEP, 450);
        userTurn();
        assertEquals(10, game().gamePae.getPresidentPae(0, 0));
        for (int c = 36; c < 40; c++)
            assertEquals(1, inHand(0, c));
    }
}
