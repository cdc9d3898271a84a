package com.dalvivan.matgoworld_sea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Plays the phone's part for MainActivity under Robolectric: a 480x800 surface for MainView, the
 * main looper kept idle, touches and back key, answers to activities started for a result, shots.
 * The job tests and PhoneScript, the start command, extend it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi", shadows = Phone.Surface.class)
public abstract class Phone {
    static final Holder holder = new Holder();
    ActivityController<MainActivity> controller;
    MainActivity activity;
    private int toasts;
    private Dialog dialog;
    private String page;
    /** Every activity the app started (the chooser's target in place of the chooser), in order. */
    final List<Intent> started = new ArrayList<>();

    /** MainView's surface: the holder whose canvas draws into a 480x800 bitmap. */
    @Implements(SurfaceView.class)
    public static class Surface extends ShadowSurfaceView {
        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    static class Holder extends ShadowSurfaceView.FakeSurfaceHolder {
        final Bitmap bitmap = Bitmap.createBitmap(GameInfo.lcdWidth, GameInfo.lcdHeight, Bitmap.Config.ARGB_8888);

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return new Canvas(bitmap);
        }

        @Override
        public Canvas lockCanvas() {
            return lockCanvas(null);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }
    }

    /** Builds MainActivity as Android would, gives MainView its surface and waits for the first screen. */
    void start() {
        // as ActivityThread.main does on a phone: no leak stack traces for resources left unclosed
        dalvik.system.CloseGuard.setEnabled(false);
        // the phone's decoder: every sound the game hands MediaPlayer plays for a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // players made from here on (the game's loader thread starts its music too) answer as a phone's do
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE");
        controller = Robolectric.buildActivity(MainActivity.class).create();
        // onResume starts the music before any source is set: as on a phone, the player goes to its error state
        ShadowMediaPlayer player = shadowOf((MediaPlayer) field(GameInfo.soundManager, "mediaPlayer"));
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        controller.start().resume().visible();
        activity = controller.get();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, GameInfo.lcdWidth, GameInfo.lcdHeight);
        }
        waitFor(() -> field(GameInfo.mainViewer, "viewerState") != null, 20000);
    }

    @After
    public void stop() {
        if (activity != null) {
            activity.gameView.surfaceDestroyed(holder);
            holder.getCallbacks().clear();
        }
    }

    /** Lets the game loop and the main looper run for ms milliseconds. */
    void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            report();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the game until the condition holds; fails after ms milliseconds. */
    void waitFor(Callable<Boolean> condition, long ms) {
        long end = System.currentTimeMillis() + ms;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end)
                    throw new AssertionError("timed out waiting for the game");
                pause(30);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        activity.gameView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        pause(100);
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    void back() {
        activity.onBackPressed();
        pause(100);
    }

    /** Saves the last drawn frame as target/screens/NAME.png. */
    void shot(String name) throws Exception {
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        synchronized (holder) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                holder.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.out.println("shot " + file);
    }

    /** Prints what the app showed or started since the last step, and answers started activities. */
    void report() {
        if (activity == null)
            return;
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (ShadowDialog.getLatestDialog() != dialog) {
            dialog = ShadowDialog.getLatestDialog();
            System.out.println("dialog: " + dialog);
        }
        if (activity.webViewNotice != null) {
            String url = ((ShadowWebView) shadowOf((android.webkit.WebView) field(activity.webViewNotice, "webView"))).getLastLoadedUrl();
            if (url != null && !url.equals(page))
                System.out.println("web view: " + (page = url));
        }
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            Intent shown = intent.hasExtra(Intent.EXTRA_INTENT) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
            System.out.println("intent: " + shown + " " + shown.getExtras());
            started.add(shown);
            answer(intent);
        }
    }

    /** Answers an activity started for a result as a user would. */
    void answer(Intent intent) {
        String action = String.valueOf(intent.getAction());
        if (action.contains("SIGN_IN"))
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent());
        // the saved-games picker: choose the newest (listed first)
        java.util.List<SnapshotMetadata> saved = intent.getParcelableArrayListExtra(SnapshotsClient.EXTRA_SNAPSHOT_METADATA_LIST);
        if (saved != null && !saved.isEmpty())
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra(SnapshotsClient.EXTRA_SNAPSHOT_METADATA, saved.get(0)));
    }

    ViewerMenu menu() {
        return (ViewerMenu) field(GameInfo.mainViewer, "viewerState");
    }

    /** The shown state of the menu or play viewer (null while the viewer changes). */
    Object screen() {
        Object viewer = field(GameInfo.mainViewer, "viewerState");
        return viewer == null ? null : field(viewer, "stateView");
    }

    /** Taps the intro until the main menu shows (directly, or after a login screen). */
    void toMainMenu() {
        waitFor(() -> {
            if (!(field(GameInfo.mainViewer, "viewerState") instanceof ViewerMenu))
                return false;
            if (screen() == menu().s_INTRO)
                tap(240, 400);
            return screen() == menu().s_MAIN_MENU;
        }, 30000);
    }

    static Object field(Object owner, String name) {
        try {
            for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals(name)) {
                        f.setAccessible(true);
                        return f.get(owner);
                    }
                }
            }
            throw new NoSuchFieldException(name);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
