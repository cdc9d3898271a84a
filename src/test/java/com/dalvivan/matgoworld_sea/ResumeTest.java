/*
 * Leaves a round by back and the exit window's left choice (save_point becomes 1), starts again
 * through the warning at sub-state 2, and expects the same hand cloned before leaving.
 */
package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** An unfinished game: left mid-round, started again with the warning, resumed in WAIT. */
public class ResumeTest extends PlayTest {
    @Test
    public void leftRoundResumesAfterTheWarning() throws Exception {
        toWait();
        byte[] hand = game().gamePae.getPlayerPae(0).clone();
        back();
        choose(140, 470);
        await(() -> inMenu("s_MAIN_MENU"));
        assertEquals(1, GameInfo.save_point);
        tap(260, 585);
        assertEquals(2, sub());
        tap(240, 500);
        await(() -> in("s_WAIT") && sub() == 1);
        assertArrayEquals(hand, game().gamePae.getPlayerPae(0));
    }
}
