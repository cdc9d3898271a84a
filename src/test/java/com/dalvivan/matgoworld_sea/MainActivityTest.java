package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainActivityTest extends Phone {
    @Test
    public void startsToTheIntro() {
        start();
        assertTrue(field(GameInfo.mainViewer, "viewerState") instanceof ViewerMenu);
        assertNotNull(activity.gameView);
    }
}
