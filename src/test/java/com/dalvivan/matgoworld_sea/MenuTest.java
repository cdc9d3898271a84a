/*
 * Drives the menu screens by tapping screen coordinates and polling screen() and its reflected
 * state field until the expected screen and step show. Tests that need replies first launch
 * GameServer as a separate java process with a properties data file from
 * src/test/resources/server, and stopServer ends it after each test. toIntro and startAtMainMenu
 * choose the first screen by setting GameInfo.start_check before start(). items() snapshots the
 * item counts so a test can compare them before and after an action, or after reloading saved
 * data.
 */
package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The menu's jobs, played from the intro or the main menu; the network ones against stubs/server. */
public class MenuTest extends Phone {
    /**
     * Stays null in tests that never call server(), so stopServer has nothing to end.
     */
    private Process server;

    /** Starts the game's server stand-in on port 8080 (the code's URLs name it) with a data file of src/test/resources/server. */
    void server(String data) {
        // The server's output and errors both go to this log, which the wait below reads and the
        // failure message points to.
        File log = new File("target/gameserver.log");
        try {
            server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/GameServer.java",
                    "src/test/resources/server/" + data, "8080").redirectErrorStream(true).redirectOutput(log).start();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each poll first asserts the process is alive, so a server that exits fails at once
        // instead of waiting out the limit; the 60 s limit leaves time for the java launcher to
        // compile and start the source file.
        waitFor(() -> {
            assertTrue("the server stopped: see " + log, server.isAlive());
            return Files.readString(log.toPath()).contains("GameServer on");
        }, 60000);
    }

    @After
    public void stopServer() throws InterruptedException {
        // waitFor after destroy lets the process exit fully, so port 8080 is free before the next
        // test starts its server.
        if (server != null) {
            server.destroy();
            server.waitFor();
        }
    }

    /**
     * The reflected value is cast to Integer, so this only works on objects whose state field
     * holds an Integer.
     */
    static int state(Object o) {
        return (Integer) field(o, "state");
    }

    /** Plays the intro until it takes input, then taps it. */
    void throughIntro() {
        // The tap lands only once toIntro has seen intro state 1.
        toIntro();
        tap(240, 400);
    }

    void toIntro() {
        // With start_check false the game plays the intro; startAtMainMenu sets it true and waits
        // for the main menu instead.
        GameInfo.start_check = false;
        start();
        waitFor(() -> screen() == menu().s_INTRO && state(screen()) == 1, 30000);
    }

    void startAtMainMenu() {
        GameInfo.start_check = true;
        start();
        waitFor(() -> screen() == menu().s_MAIN_MENU, 20000);
    }

    void waitForMainMenu() {
        // State 0 of the main menu is what the tests wait for after a popup or another screen
        // closes.
        waitFor(() -> screen() == menu().s_MAIN_MENU && state(screen()) == 0, 20000);
    }

    static long[] items() {
        // The counts are copied into a new array, so later changes to the game's counters leave a
        // snapshot unchanged.
        long[] n = new long[GameInfo.shieldItem_count.length];
        for (int i = 0; i < n.length; i++)
            n[i] = GameInfo.shieldItem_count[i].getValue();
        return n;
    }

    @Test
    public void loginAppliesTheReplyAndShowsTheNotice() {
        server("menu.properties");
        // 99 and 0 are not the values the reply carries, so the 2s asserted below can only come
        // from the login reply.
        GameInfo.shopSaleInfo = 99;
        GameInfo.mailCount = 0;
        throughIntro();
        waitFor(() -> screen() == menu().s_MAIN_MENU, 20000);
        assertEquals(2, GameInfo.shopSaleInfo);
        assertEquals(2, GameInfo.mailCount);
        WebView web = (WebView) field(activity.webViewNotice, "webView");
        waitFor(() -> activity.webViewNotice.getVisibility() == View.VISIBLE, 10000);
        assertEquals("http://notice.example:8080/admin/TestNotice.jsp?market=google", shadowOf(web).getLastLoadedUrl());
        // the page's close link hides the page, the window's OK hides the web view
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://notice.example:8080/admin/close"));
        assertEquals(View.GONE, web.getVisibility());
        tap(240, 650);
        waitForMainMenu();
        waitFor(() -> activity.webViewNotice.getVisibility() == View.GONE, 5000);
    }

    @Test
    public void failedLoginStillReachesTheMainMenuAndTheMailBoxSaysSo() {
        // No server is started here, so the login gets no reply and the game still goes on to the
        // main menu.
        throughIntro();
        waitForMainMenu();
        tap(410, 740);
        // Mail box state 4 is the failure window; the tap at 240,540 closes it and returns to the
        // main menu.
        waitFor(() -> screen() == menu().s_MAIL_BOX && state(screen()) == 4, 20000);
        pause(300);
        tap(240, 540);
        waitForMainMenu();
    }

    @Test
    public void updateNowOpensTheMarketOrQuits() {
        server("update-now.properties");
        throughIntro();
        // The test waits for win_ani to pass 1 before tapping the window's buttons; in state 4 the
        // left one opens the store page and the right one finishes the activity.
        waitFor(() -> state(screen()) == 4 && (Integer) field(screen(), "win_ani") > 1, 20000);
        tap(140, 510);
        waitFor(() -> !started.isEmpty(), 5000);
        assertEquals("market://details?id=com.dalvivan.matgoworld_sea", started.get(0).getDataString());
        tap(340, 510);
        waitFor(() -> activity.isFinishing(), 5000);
    }

    @Test
    public void updateLateLetsThePlayerGoOn() {
        server("update-late.properties");
        throughIntro();
        // With update-late data the window shows in state 3, and its right button leads on to the
        // main menu with the activity still running.
        waitFor(() -> state(screen()) == 3 && (Integer) field(screen(), "win_ani") > 1, 20000);
        tap(340, 510);
        waitForMainMenu();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void setupSavesMusicVibrationAndSpeedOnLeaving() {
        toIntro();
        MediaPlayer music = (MediaPlayer) field(GameInfo.soundManager, "mediaPlayer");
        List<?> effects = (List<?>) field(shadowOf((SoundPool) field(GameInfo.soundManager, "soundPool")), "playedSounds");
        assertTrue(music.isPlaying());      // the intro's music, paused and restarted with the app
        assertEquals(0.5f, shadowOf(music).getLeftVolume(), 0);
        // Pausing and resuming the activity must stop and restart the intro music.
        controller.pause();
        assertFalse(music.isPlaying());
        controller.resume();
        assertTrue(music.isPlaying());
        tap(240, 400);
        waitForMainMenu();
        assertFalse(music.isPlaying());     // the main menu stops it
        // The old values are kept to build the expected result: vibration flips between 0 and 1,
        // and speed goes up by one but no higher than 4, so 2 becomes 3 and 4 stays 4.
        byte vibration = GameInfo.vibration, speed = GameInfo.speed;
        tap(240, 375);
        waitFor(() -> screen() == menu().s_GAME_SETUP, 5000);
        // Counting played effects shows that turning music off plays none and turning it back on
        // plays one.
        int played = effects.size();
        tap(240, 280);              // music row, selected at first: on <-> off; effects fall silent with it
        assertEquals(0f, shadowOf(music).getLeftVolume(), 0);
        assertEquals(played, effects.size());
        tap(240, 280);
        assertEquals(0.5f, shadowOf(music).getLeftVolume(), 0);
        assertEquals(played + 1, effects.size());
        // Three taps on the music row go off, on, off, so the saved volume is 0.
        tap(240, 280);
        tap(240, 330);              // vibration: select, then change
        tap(240, 330);
        tap(240, 380);              // speed: select, then the left arrow
        tap(240, 380);
        byte[] set = {GameInfo.volume, GameInfo.vibration, GameInfo.speed};
        assertArrayEquals(new byte[] {0, (byte) (vibration == 0 ? 1 : 0),
                (byte) Math.min(speed + 1, 4)}, set);
        back();
        waitForMainMenu();
        // Setting 9 before dataLoad(1) shows that the three values were saved when the setup
        // screen was left, not merely kept in memory.
        GameInfo.volume = GameInfo.vibration = GameInfo.speed = 9;
        GameInfo.saveData.dataLoad(1);
        assertArrayEquals(set, new byte[] {GameInfo.volume, GameInfo.vibration, GameInfo.speed});
    }

    @Test
    public void inquiryPagesEndInTheHelpMail() {
        startAtMainMenu();
        tap(240, 445);
        waitFor(() -> screen() == menu().s_INQUIRY, 5000);
        // Three taps on the next-page arrow reach select 3, the last page, whose button starts the
        // help mail.
        for (int i = 0; i < 3; i++)
            tap(345, 615);
        assertEquals(3, field(screen(), "select"));
        tap(240, 530);
        waitFor(() -> !started.isEmpty(), 5000);
        Intent mail = started.get(0);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"help@inquiry.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        tap(414, 217);
        waitForMainMenu();
    }

    @Test
    public void rankingButtonsSignInFirstThenOpenPlayGames() {
        startAtMainMenu();
        tap(240, 515);
        waitFor(() -> screen() == menu().s_RANKING, 5000);
        assertFalse(activity.isSignedIn());
        // Phone.answer replies RESULT_OK to the sign-in intent, so the second achievements tap and
        // the leaderboards tap each start an intent, making three in all.
        tap(140, 630);              // achievements, signed out: the sign-in screen (which the phone answers OK)
        waitFor(() -> activity.isSignedIn(), 5000);
        tap(140, 630);
        tap(340, 630);
        waitFor(() -> started.size() == 3, 5000);
        assertTrue(started.get(0).getAction().contains("SIGN_IN"));
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS", started.get(1).getAction());
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", started.get(2).getAction());
    }

    @Test
    public void shopSellsNothingUnpaidAndGivesOneVideoRewardAWait() {
        startAtMainMenu();
        // shopSaleInfo 1 puts package 1 on sale, and getADPackage 1 with adPackageKind 0 sets up
        // the video reward tested after the purchase.
        GameInfo.shopSaleInfo = 1;
        GameInfo.adPackageKind = 0;
        GameInfo.getADPackage.setValue(1);
        long[] before = items();
        tap(240, 305);
        waitFor(() -> screen() == menu().s_ITEM_SHOP, 5000);
        Object shop = field(screen(), "drawShop");
        tap(336, 300);              // package 1, on sale
        assertEquals(1, state(shop));
        tap(140, 570);              // buy: billing is unavailable, so nothing is charged or granted
        pause(500);
        // The sale billing code of package 1 is stored under pid in inAppData before billing
        // fails, and the shop stays in state 1 with no items granted.
        assertEquals(GameInfo.PACKAGE_SALE_BILLING_CODE[1],
                activity.getSharedPreferences("inAppData", Context.MODE_PRIVATE).getString("pid", null));
        assertEquals(1, state(shop));
        assertArrayEquals(before, items());
        tap(340, 570);
        assertEquals(0, state(shop));
        tap(240, 575);              // the video: one of each item
        // The wait is on item 9, the last counter, before every counter is checked for one more.
        waitFor(() -> items()[9] == before[9] + 1, 5000);
        for (int i = 0; i < before.length; i++)
            assertEquals(before[i] + 1, items()[i]);
        tap(240, 575);              // again: the wait
        // The toast's exact text is matched, and the counts stay as they were after the first
        // reward.
        waitFor(() -> "대기시간이 지나면 획득할 수 있습니다.".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(before[9] + 1, items()[9]);
    }

    @Test
    public void mailBoxReceivesAllAndSavesTheItems() {
        server("menu.properties");
        startAtMainMenu();
        long[] before = items();
        tap(410, 740);
        waitFor(() -> screen() == menu().s_MAIL_BOX && state(screen()) == 1, 20000);
        // menu.properties lists two mails; receiving all adds 5 of item 3 and then 1 of every
        // item, so item 3 gains 6 and each other item gains 1.
        assertEquals(2, field(screen(), "list_totalCount"));
        tap(240, 675);
        waitFor(() -> state(screen()) == 3, 20000);
        long[] after = items();
        for (int i = 0; i < before.length; i++)
            assertEquals(before[i] + (i == 3 ? 6 : 1), after[i]);   // 5 of item 3, then 1 of all ten
        // Zeroing the counters and reloading with dataLoad(2) shows the received items were saved,
        // not only counted.
        for (int i = 0; i < before.length; i++)
            GameInfo.shieldItem_count[i].setValue(0L);
        GameInfo.saveData.dataLoad(2);
        assertArrayEquals(after, items());
        tap(240, 570);              // OK: the box asks again, and it is empty
        waitFor(() -> state(screen()) == 1, 20000);
        assertEquals(0, field(screen(), "list_totalCount"));
        // The current ad object is kept so the wait below can see it replaced by a newly loaded
        // one.
        Object interstitial = field(activity, "interstitialAd");
        back();                     // leaving shows the interstitial: once dismissed, a new one loads
        waitFor(() -> screen() == menu().s_MAIN_MENU, 5000);
        waitFor(() -> field(activity, "interstitialAd") != null && field(activity, "interstitialAd") != interstitial, 5000);
    }

    @Test
    public void exitPopupShowsTheAdAndNoHidesIt() {
        startAtMainMenu();
        View ad = (View) field(activity, "view_RECTANGLE");
        back();
        // Back on the main menu opens the exit popup (state 4) with the rectangle ad shown; its
        // right button (No) returns to state 0 and hides the ad, and its left button finishes the
        // activity.
        waitFor(() -> state(screen()) == 4 && ad.getVisibility() == View.VISIBLE, 5000);
        pause(200);
        tap(335, 620);
        waitFor(() -> state(screen()) == 0 && ad.getVisibility() == View.GONE, 5000);
        back();
        pause(200);
        tap(144, 620);
        waitFor(() -> activity.isFinishing(), 5000);
    }

    @Test
    public void shareIconSendsTheStoreLink() {
        startAtMainMenu();
        // The icon at 240,740 starts a send intent whose text is the store link for this package.
        tap(240, 740);
        waitFor(() -> !started.isEmpty(), 5000);
        assertEquals(Intent.ACTION_SEND, started.get(0).getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalvivan.matgoworld_sea",
                started.get(0).getStringExtra(Intent.EXTRA_TEXT));
    }
}
