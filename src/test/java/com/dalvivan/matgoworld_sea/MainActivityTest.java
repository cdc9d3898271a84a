/*
 * Starts MainActivity through Phone.start and checks that it opens on the menu viewer, with a game
 * view and an analytics instance set.
 */
package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainActivityTest extends Phone {
    @Test
    public void startsToTheIntroWithAnalytics() {
        start();
        assertTrue(field(GameInfo.mainViewer, "viewerState") instanceof ViewerMenu);
        assertNotNull(activity.gameView);
        assertNotNull(field(activity, "mFirebaseAnalytics"));
    }
}
