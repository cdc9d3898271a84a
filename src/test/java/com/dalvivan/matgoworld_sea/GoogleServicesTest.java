/*
 * Robolectric checks of sign-in, cloud save and load, achievements, leaderboards and the item buy
 * dialog, driven by presses on MainActivity's screens through the Phone helpers. enter, tap and
 * cloud press screen coordinates, and waitFor polls until a condition holds or times out. toasts
 * counts shown toasts by text, cloudData reads the matgoGameData snapshot back, and games() opens
 * the per-account preferences that hold achievement and leaderboard entries. Each test compares
 * these with GameInfo's static state.
 */
package com.dalvivan.matgoworld_sea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;

import org.junit.Test;

/** Google services and billing jobs, from the main menu through MainActivity's own code. */
public class GoogleServicesTest extends Phone {
    /**
     * Text of the toast shown after a finished cloud save; counting it tells how many saves
     * completed.
     */
    static final String SAVED = "게임 데이터가 저장 되었습니다.";

    /** Presses and releases main menu row i (0 shop, 1 setup, 2 inquiry, 3 ranking, 4 start). */
    void enter(int row) {
        // The screen object before the press. Rows are 70 pixels apart from y 305, so row 4,
        // start, is at y 585.
        Object before = screen();
        touch(MotionEvent.ACTION_DOWN, 240, 305 + 70 * row);
        touch(MotionEvent.ACTION_UP, 240, 305 + 70 * row);
        waitFor(() -> screen() != before, 5000);
    }

    /** From the main menu: the setup screen's Google button, answered OK; stays on setup. */
    void signIn() {
        enter(1);
        tap(240, 535);
        waitFor(activity::isSignedIn, 10000);
    }

    /** The setup screen's cloud load (x 155) or save (x 335) button, then Yes. */
    void cloud(int x) {
        tap(x, 625);
        tap(140, 590);
    }

    int toasts(String text) {
        int n = 0;
        // Each toast's text is read from its shadow's text field by reflection.
        for (android.widget.Toast t : shadowOf(activity.getApplication()).getShownToasts())
            if (text.equals(field(shadowOf(t), "text")))
                n++;
        return n;
    }

    byte[] cloudData() throws Exception {
        // Opens the snapshot named matgoGameData without creating it and returns its full
        // contents.
        return Games.getSnapshotsClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                .open("matgoGameData", false).getResult().getData().getSnapshotContents().readFully();
    }

    SharedPreferences games() {
        // One preferences file per signed-in account, named "games_" plus the account id.
        return activity.getSharedPreferences("games_" + GoogleSignIn.getLastSignedInAccount(activity).getId(), Context.MODE_PRIVATE);
    }

    @Test
    public void signsInAndOutFromSetupAndSilentlyOnResume() {
        start();
        toMainMenu();
        signIn();
        // Kept so the check after pause and resume can show that a new snapshots client was made,
        // a silent sign-in.
        Object client = field(activity, "snapshotsClient");
        controller.pause().resume();
        pause(300);
        assertNotNull(field(activity, "snapshotsClient"));
        assertNotSame(client, field(activity, "snapshotsClient"));
        // The same Google button signs out; mAchievementsClient turning null marks it.
        tap(240, 535);
        waitFor(() -> field(activity, "mAchievementsClient") == null, 10000);
        assertFalse(activity.isSignedIn());
    }

    @Test
    public void cloudSaveWritesTheUploadDataWithItsToast() throws Exception {
        start();
        toMainMenu();
        signIn();
        cloud(335);
        waitFor(() -> toasts(SAVED) == 1, 10000);
        // The cloud bytes must equal GameInfo's upload data exactly.
        assertArrayEquals(GameInfo.saveData.getUploadData(), cloudData());
    }

    @Test
    public void twoSavesUnderWayAtOnceConflictAndTheNextSaveResolvesIt() throws Exception {
        start();
        toMainMenu();
        signIn();
        // Two save messages in a row start two saves at once, and both toasts must appear. A local
        // change and a third save must then bring the cloud copy back to the current upload data.
        GameInfo.eventHandler.setMessage(12, 1);
        GameInfo.eventHandler.setMessage(12, 1);
        waitFor(() -> toasts(SAVED) == 2, 10000);
        GameInfo.mainViewer.addItemCount(0, 3);
        GameInfo.saveData.dataSave(2);
        cloud(335);
        waitFor(() -> toasts(SAVED) == 3, 10000);
        assertArrayEquals(GameInfo.saveData.getUploadData(), cloudData());
    }

    @Test
    public void cloudLoadRestoresSettingsItemsAndBothPlayers() {
        start();
        toMainMenu();
        signIn();
        // Captured before the cloud save, so the load can be checked against them after the local
        // changes below.
        byte volume = GameInfo.volume;
        long item = GameInfo.shieldItem_count[2].getValue();
        int win0 = GameInfo.mainViewer.player[0].win, win1 = GameInfo.mainViewer.player[1].win;
        cloud(335);
        waitFor(() -> toasts(SAVED) == 1, 10000);
        tap(240, 280); // music on/off, kept on leaving setup
        back();
        GameInfo.mainViewer.addItemCount(2, 5);
        GameInfo.saveData.dataSave(2);
        GameInfo.mainViewer.player[0].win += 2;
        GameInfo.mainViewer.player[0].writePlayerData(0);
        GameInfo.mainViewer.player[1].win += 3;
        GameInfo.mainViewer.player[1].writePlayerData(1);
        enter(1);
        cloud(155);
        // Player 1's wins returning marks the end of the load; the other values are checked after
        // it.
        waitFor(() -> GameInfo.mainViewer.player[1].win == win1, 10000);
        assertEquals(volume, GameInfo.volume);
        assertEquals(item, GameInfo.shieldItem_count[2].getValue());
        assertEquals(win0, GameInfo.mainViewer.player[0].win);
    }

    @Test
    public void achievementsAndLeaderboardsAreKeptFromMenuAndPlay() {
        start();
        toMainMenu();
        signIn();
        back();
        GameInfo.npc_count = 0; // a new game: start opens the synopsis
        GameInfo.game_mode = 99;
        enter(4);
        tap(240, 750);
        waitFor(() -> field(GameInfo.mainViewer, "viewerState") instanceof ViewerPlay, 5000);
        // Entering play for a new game unlocks achievement_char_0 and counts one step of
        // achievement_all_char.
        assertTrue(games().getBoolean("achievement:achievement_char_0:unlocked", false));
        assertEquals(1, games().getInt("achievement:achievement_all_char:steps", 0));
        ViewerPlay play = (ViewerPlay) field(GameInfo.mainViewer, "viewerState");
        waitFor(() -> { tap(430, 770); return screen() == play.s_VS; }, 30000); // skip the scenario
        // Presses back until the menu viewer returns.
        waitFor(() -> { back(); return field(GameInfo.mainViewer, "viewerState") instanceof ViewerMenu; }, 10000);
        toMainMenu();
        GameInfo.npc_count = 3; // the fourth opponent has gone bankrupt
        GameInfo.save_point = 0;
        GameInfo.mainViewer.player[1].money.init(0);
        enter(4);
        waitFor(() -> { tap(430, 770); return GameInfo.npc_count == 4; }, 30000); // skip the talk
        // Skipping the talk moves npc_count to 4. It also unlocks achievement_11 and posts player
        // 0's bankruptcy_count to leaderboard_bankruptcy.
        assertTrue(games().getBoolean("achievement:achievement_11:unlocked", false));
        assertEquals(GameInfo.mainViewer.player[0].bankruptcy_count, games().getLong("leaderboard:leaderboard_bankruptcy", 0));
    }

    @Test
    public void playItemBuyDialogGrantsTheVideoRewardAndNothingBought() throws Exception {
        start();
        toMainMenu();
        GameInfo.npc_count = 0;
        GameInfo.game_mode = 99;
        GameInfo.getADItem.setValue(0); // no wait left
        enter(4);
        tap(240, 750);
        waitFor(() -> field(GameInfo.mainViewer, "viewerState") instanceof ViewerPlay, 5000);
        ViewerPlay play = (ViewerPlay) field(GameInfo.mainViewer, "viewerState");
        waitFor(() -> { tap(430, 770); return screen() == play.s_VS; }, 30000); // skip the scenario
        // Seeds the static random fields of Utils and MatGoUtils by reflection, so the deal
        // repeats from run to run.
        for (Class<?> c : new Class<?>[] {Utils.class, com.dalvivan.matgo.MatGoUtils.class}) {
            java.lang.reflect.Field random = c.getDeclaredField("random");
            random.setAccessible(true);
            ((java.util.Random) random.get(null)).setSeed(1); // the same deal each time, no president in it
        }
        // Taps on the VS screen or at WAIT state 10 until WAIT reaches state 1.
        waitFor(() -> {
            if (screen() == play.s_VS || screen() == play.s_WAIT && (int) field(screen(), "state") == 10)
                tap(240, 400); // deal; past a tutorial
            return screen() == play.s_WAIT && (int) field(screen(), "state") == 1; // the user's turn
        }, 60000);
        // Item count 6 is the one checked: buying must leave it unchanged and the video must add
        // one.
        long before = GameInfo.shieldItem_count[6].getValue();
        tap(434, 630); // items
        waitFor(() -> { tap(240, 400); return (int) field(screen(), "state") == 3; }, 10000); // past its tutorial
        tap(141, 328); // the first automatic item
        tap(141, 328); // its buy dialog
        tap(140, 450); // buy: billing is unavailable here
        pause(500);
        assertEquals(before, GameInfo.shieldItem_count[6].getValue());
        tap(240, 532); // video
        waitFor(() -> GameInfo.shieldItem_count[6].getValue() == before + 1, 10000);
    }
}
