/*
 * Hosts the game: the activity keeps the screen portrait, immersive and awake, builds MainView and
 * a notice web view, and publishes itself through GameInfo.mainActivity so game code can reach its
 * services. It wraps Google sign-in with achievements, leaderboards and cloud saves, AdMob banner,
 * interstitial and rewarded ads, and one-time in-app purchases through Play Billing. The three
 * game clients are set in onConnected and set back to null in onDisconnected, and the sign-in
 * callbacks decide which runs. A purchase flows from popPurchaseDig, which records product, price
 * and kind in preferences, through the billing listener to handlePurchaseINAPP. That method
 * consumes the purchase and then either reports to the current Viewable or grants items itself via
 * directPurchase.
 */
package com.dalvivan.matgoworld_sea;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.dalvivan.utility.RelativeLayout_WebView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    FrameLayout mainLayout;
    MainView gameView;
    /**
     * Passed to the snapshot picker: allowDelete lets the player delete saves there,
     * allowAddButton keeps the create-new button hidden, and title_load_game is the picker title.
     */
    private final boolean allowDelete = true;
    private final boolean allowAddButton = false;
    private final String title_load_game="저장된 게임";

    /**
     * Name of the single cloud snapshot that savedGamesUpdate opens, creating it on the first
     * save.
     */
    private final String keyValue = "matgoGameData";
    private ProgressDialog mProgressDialog;
    private SnapshotsClient snapshotsClient = null;
    /**
     * Request code for the achievements and leaderboards screens; onActivityResult has no case for
     * it, so their results are ignored.
     */
    private static final int RC_UNUSED = 5001;
    private static final int RC_SIGN_IN = 9001;
    private static final int RC_SELECT_SNAPSHOT = 9002;
    /**
     * Bound for processSnapshotOpenResult: recursion starts at 0 and stops at this value, so at
     * most eleven resolveConflict calls happen in one save.
     */
    private static final int MAX_SNAPSHOT_RESOLVE_RETRIES = 10;
    private GoogleSignInClient mGoogleSignInClient;
    private LeaderboardsClient mLeaderboardsClient;
    private AchievementsClient mAchievementsClient;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Hold the currently loaded full-screen ads; null means none is ready, and the show methods
     * then start a new load instead of showing.
     */
    private RewardedAd mRewardedVideoAd;
    private InterstitialAd interstitialAd;
    /**
     * Ad unit identifiers for the banner rectangle, the interstitial and the rewarded ad, in that
     * order.
     */
    private final String RECTANGLE_ID="ca-app-pub-0000000000000000/0000000001";
    private final String CPC_ID = "ca-app-pub-0000000000000000/0000000002";
    private  final String AD_UNIT_ID="ca-app-pub-0000000000000000/0000000003";
    private AdView view_RECTANGLE;
    public RelativeLayout_WebView webViewNotice;
    public int viewer_state;
    /**
     * Screen that receives reward and purchase results through chargeResult; set by setViewable,
     * and when null a consumed purchase is granted by directPurchase instead.
     */
    private Viewable viewerState;

    /**
     * SharedPreferences file where popPurchaseDig records pid, price and kind; directPurchase
     * reads price and kind back, and handlePurchaseINAPP clears the file after a successful
     * consume.
     */
    private static final String IN_APP_PREF_NAME = "inAppData";
    /**
     * SKU details from the latest successful query; null until getSkuDetailListINAPP succeeds, and
     * popPurchaseDig launches a purchase only when it is set.
     */
    private List<SkuDetails> mSkuDetailsListINAPP_item;

    public final int PACKAGE = 0;
    public final int SINGLE_ITEM = 1;
    public final int PUSH = 2;
    public final int REVIVAL = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate; an IllegalStateException from the
        // request is swallowed so startup continues in whatever orientation the system gives.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
            //Only portrait orientation is supported.
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Keeps the display awake during play and hides the status and navigation bars from the
        // start.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hideSystemUI();

        // Global hooks: game code reaches this activity and the two fonts through GameInfo, and
        // they are filled in before startApp builds MainView.
        GameInfo.mainActivity = this;
        GameInfo.BASIC_FONT=Typeface.createFromAsset(getAssets(),
                "fonts/TmoneyRoundWindRegular.ttf");
        GameInfo.BOLD_FONT=Typeface.createFromAsset(getAssets(),
                "fonts/TmoneyRoundWindExtraBold.ttf");
        // Service setup comes before startApp; the sign-in client must exist before onResume calls
        // signInSilently, which the lifecycle runs after onCreate.
        initGoogleApiClient();
        initFirebaseAnalytics();
        adsInitialize();
        initInAppBilling();
        startApp();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When sound is playing, effects stop and background music is paused so onResume can
        // restart it; otherwise all sound is stopped.
        if(GameInfo.soundManager.isPlaying()){
            GameInfo.soundManager.stopEffect();
            GameInfo.soundManager.pauseBGM();
        }else{
            GameInfo.soundManager.stopSound();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A silent sign-in runs on every resume, refreshing or clearing the game clients through
        // onConnected or onDisconnected.
        signInSilently();
        GameInfo.soundManager.startBGM();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Turns seconds since the epoch plus a nine-hour offset (32400 s) into minutes and
        // subtracts the stored onePlayTime; e.g. 1,000,000,000 s gives (1,000,000,000 + 32,400) /
        // 60 = 16,667,206 minutes, and a stored 16,667,146 leaves 60.
        GameInfo.onePlayTime=(((int)(System.currentTimeMillis() / 1000))+(60*60*9))/60-GameInfo.onePlayTime;
        GameInfo.saveData.dataSave(4);

        GameInfo.soundManager.releaseSound();
        System.gc();
        System.exit(0);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The game view is shown only in portrait and hidden in landscape; other orientation
        // values leave its visibility unchanged.
        if(newConfig.orientation== Configuration.ORIENTATION_PORTRAIT){
            gameView.setVisibility(View.VISIBLE);
        }else if(newConfig.orientation== Configuration.ORIENTATION_LANDSCAPE){
            gameView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed(){
        // Back presses go to MainView only; the activity's default back handling is not invoked,
        // so the game decides what back does.
        gameView.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.v("Debug","onActivityResult("+requestCode+","+resultCode+","+intent+")");

        // RC_SIGN_IN comes from googleSignIn and RC_SELECT_SNAPSHOT from savedGamesSelect;
        // RC_UNUSED and any other code fall through with no action.
        switch (requestCode) {
        case RC_SIGN_IN:
            // A sign-in that fails or is cancelled surfaces as an ApiException from getResult and
            // clears the game clients.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            try {
                onConnected(task.getResult(ApiException.class));
            } catch (ApiException apiException) {
                onDisconnected();
            }
            break;
        case RC_SELECT_SNAPSHOT:
            // A null intent, or one without the snapshot metadata extra, loads nothing.
            if (intent != null) {
                if (intent.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
                    // The progress dialog opened here is dismissed inside savedGamesLoad's
                    // completion callback, on success and on failure alike.
                    GameInfo.mainActivity.showProgressDialog("데이터 복구중...");
                    SnapshotMetadata snapshotMetadata = intent.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");
                    savedGamesLoad(snapshotMetadata);
                    Log.v("Debug","============ EXTRA_SNAPSHOT_METADATA");
                }
            }
            break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the immersive flags whenever the window regains focus, such as after a dialog
        // or another activity.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void hideSystemUI(){
        // IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing the hide flags; the
        // LAYOUT_ flags lay content out full screen so the view is not resized when the bars
        // appear.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void startApp(){
        // The game view fills the mainView frame; the notice web view is added to the same frame
        // afterwards and reads its scale values from GameInfo.mainViewer.
        gameView=new MainView(this);
        mainLayout = (FrameLayout) findViewById(R.id.mainView);
        mainLayout.addView(gameView);
        initNoticeWebView();
    }

    // 구글 API===========================================================================================
    private void initGoogleApiClient() {
        // Requests games sign-in plus the Drive app-folder scope, which the snapshots client used
        // for cloud saves needs.
        mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                        .requestScopes(Drive.SCOPE_APPFOLDER)
                        .build()
        );
    }

    private void signInSilently() {
        Log.v("Debug","signInSilently()");
        mGoogleSignInClient.silentSignIn().addOnCompleteListener(this,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                        // Success hands the account to onConnected to build the clients; any
                        // failure, including when no earlier interactive sign-in exists, nulls
                        // them.
                        if (task.isSuccessful()) {
                            onConnected(task.getResult());
                        } else {
                            onDisconnected();
                        }
                    }
                });
    }

    /**
     * Clients are rebuilt for the given account on every successful sign-in, replacing any earlier
     * ones.
     */
    private void onConnected(GoogleSignInAccount googleSignInAccount) {
        Log.v("Debug","onConnected(): connected to Google APIs");
        mAchievementsClient = Games.getAchievementsClient(this, googleSignInAccount);
        mLeaderboardsClient = Games.getLeaderboardsClient(this, googleSignInAccount);
        snapshotsClient = Games.getSnapshotsClient(this, googleSignInAccount);
    }

    private void onDisconnected() {
        Log.v("Debug","onDisconnected()");
        mAchievementsClient = null;
        mLeaderboardsClient = null;
        snapshotsClient = null;
    }

    /**
     * Checks only the cached account, not the client fields, so a client can still be null when
     * this returns true; the unlock and submit methods therefore also check the client for null.
     */
    public boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    public void googleSignIn() {
        Intent intent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(intent, RC_SIGN_IN);
    }

    public void googleSignOut() {
        // Nothing happens when no account is cached; otherwise the clients are cleared once
        // sign-out completes, whether it succeeded or not.
        if (!isSignedIn()) {
            return;
        }
        mGoogleSignInClient.signOut().addOnCompleteListener(this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        onDisconnected();
                    }
                });
    }

    /*
    ============================================================================================
    업적(Achievements)
    ============================================================================================
    */
    public void unlockAchievement(int resource) {
        // Unlock and increment are skipped without an account or client; nothing is queued to be
        // sent later.
        if (isSignedIn() && mAchievementsClient != null) {
            mAchievementsClient.unlock(getString(resource));
        }
    }

    public void unlockAchievement(int resource, int step) {
        if (isSignedIn() && mAchievementsClient != null) {
            // Adds step to an incremental achievement rather than unlocking it outright.
            mAchievementsClient.increment(getString(resource),step);
        }
    }

    public void onShowAchievementsRequested() {
        // With an account, opens the achievements screen and ignores a failure to get its intent;
        // without one, starts interactive sign-in instead of showing anything.
        if (isSignedIn()) {
            mAchievementsClient.getAchievementsIntent()
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            startActivityForResult(intent, RC_UNUSED);
                        }
                    })
            .addOnFailureListener(
                    new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                        }
                    });
        } else {
            googleSignIn();
        }
    }

    /*
    ============================================================================================
    리더보드(Leaderboards)
    ============================================================================================
    */

    public void submitLeaderboards(int resource, long score) {
        // Scores are dropped when not signed in or before the leaderboard client exists.
        if (isSignedIn() && mLeaderboardsClient != null) {
            mLeaderboardsClient.submitScore(getString(resource), score);
        }
    }

        public void onShowLeaderboardsRequested() {
        // Same pattern as the achievements screen: all leaderboards are shown when signed in,
        // otherwise interactive sign-in starts.
        if (isSignedIn()) {
            mLeaderboardsClient.getAllLeaderboardsIntent()
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            startActivityForResult(intent, RC_UNUSED);
                        }
                    })
            .addOnFailureListener(
                    new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                        }
                    });
        } else {
            googleSignIn();
        }
    }

    /*
    ============================================================================================
    구글 애널틱스(Google Analytics)
    ============================================================================================
    */
    private void initFirebaseAnalytics(){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /*
    ============================================================================================
    구글 드라이브(Google Drive)
    ============================================================================================
    */
    public void savedGamesSelect(){
        // Opens the saved-games picker with deletion allowed, no create button and at most 1
        // snapshot listed; it depends on snapshotsClient having been set by onConnected, and the
        // choice comes back to onActivityResult under RC_SELECT_SNAPSHOT.
        Task<Intent> intentTask =  snapshotsClient.getSelectSnapshotIntent(
            title_load_game, allowAddButton, allowDelete, 1);
            intentTask.addOnSuccessListener(new OnSuccessListener<Intent>() {
                @Override
                public void onSuccess(Intent intent) {
                    startActivityForResult(intent, RC_SELECT_SNAPSHOT);
                }
            });
    }

    public void savedGamesLoad(SnapshotMetadata metadata){
        // Loads the bytes asynchronously; the dialog shown by onActivityResult is closed first in
        // the callback so it ends on both paths.
        Task<byte[]> snapshotData = loadSnapshot(metadata);

        snapshotData.addOnCompleteListener((@NonNull final Task<byte[]> task) -> {
            dismissProgressDialog();

            if (task.isSuccessful()) {
                final byte[] data = task.getResult();
                // Hands the raw bytes to saveData, calls dataLoad(0), then has both players
                // re-read their data with indexes 0 and 1.
                GameInfo.saveData.setDownloadData(data);
                GameInfo.saveData.dataLoad(0);
                GameInfo.mainViewer.player[0].readPlayerData(0);
                GameInfo.mainViewer.player[1].readPlayerData(1);
                Log.v("Debug","Success loadSnapshotData");
            } else {
                Log.v("Debug","Error loadSnapshotData : "+ task.getException());
            }
        });
    }

    /**
     * 선택한 스냅 샷을로드하여 해당 스냅 샷의 데이터를 반환합니다.
     */
    private Task<byte[]> loadSnapshot(SnapshotMetadata metadata) {
        // Opens the snapshot by its metadata and maps the result to its full contents; the failure
        // listener only logs, so an open failure still reaches the returned task.
        return snapshotsClient.open(metadata)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        Log.v("Debug","Error while opening Snapshot. - "+ exception);

                    }
                })
                .continueWith(new Continuation<SnapshotsClient.DataOrConflict<Snapshot>, byte[]>() {
                    @Override
                    public byte[] then(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> task) throws Exception {
                        Snapshot snapshot = task.getResult().getData();

                        try {
                            // An IOException while reading is logged and rethrown, so the returned
                            // task fails and savedGamesLoad takes its error branch.
                            return snapshot.getSnapshotContents().readFully();
                        } catch (IOException e) {
                            Log.v("Debug","Error while reading Snapshot. - "+ e);
                            throw e;
                        }
                    }
                });
    }

    public void savedGamesUpdate(){
        /* 사용자 데이터 */
        final byte[] resultData = GameInfo.saveData.getUploadData();
        // Opens or creates the snapshot named keyValue; success leads to conflict handling and
        // then writing, and every failure path shows the same save-failed message through
        // eventHandler.
        Task<SnapshotsClient.DataOrConflict<Snapshot>> openTask =
                snapshotsClient.open(keyValue, true);
        openTask.addOnCompleteListener((@NonNull final Task<SnapshotsClient.DataOrConflict<Snapshot>> task)->{
            if (!task.isSuccessful()) {
                Log.v("Debug","Error open snapshot : "+ task.getException());
                GameInfo.eventHandler.setMessage(1,"게임 데이터 저장에 실패하였습니다. 잠시 후 다시 시도해 주세요.");
                return;
            }
            // Conflict handling starts with retryCount 0; the Snapshot it yields is the one
            // written into.
            processSnapshotOpenResult(task.getResult(), 0).addOnCompleteListener((@NonNull final Task<Snapshot> task2) -> {
                if (task2.isSuccessful()) {
                    Log.v("Debug","Success processSnapshotOpenResult : "+ task2);
                    Snapshot snapshot = task2.getResult();
                    // processSnapshotOpenResult passes result.getData() through as is, so the
                    // snapshot is checked for null before writing.
                    if(snapshot != null){
                        writeSnapshot(snapshot, resultData).addOnCompleteListener((@NonNull final Task<SnapshotMetadata> task3) -> {

                            if (task3.isSuccessful()) {
                                GameInfo.eventHandler.setMessage(1,"게임 데이터가 저장 되었습니다.");
                                Log.v("Debug","Success executeSaving");
                            } else{
                                GameInfo.eventHandler.setMessage(1,"게임 데이터 저장에 실패하였습니다. 잠시 후 다시 시도해 주세요.");
                                Log.v("Debug","Error executeSaving : "+ task3.getException());
                            }
                        });
                    }else{
                        Log.v("Debug","Error snapshot is null");
                        GameInfo.eventHandler.setMessage(1,"게임 데이터 저장에 실패하였습니다. 잠시 후 다시 시도해 주세요.");
                    }
                } else {
                    Log.v("Debug","Error processSnapshotOpenResult : "+ task2.getException());
                    GameInfo.eventHandler.setMessage(1,"게임 데이터 저장에 실패하였습니다. 잠시 후 다시 시도해 주세요.");
                }
            });
        });
    }

    /**
     * 스냅 샷에 데이터를 작성합니다.
     */
    private Task<SnapshotMetadata> writeSnapshot(Snapshot snapshot, byte[] data) {

        // Replaces the snapshot contents with the given bytes; the empty metadata change commits
        // them without setting any metadata fields.
        snapshot.getSnapshotContents().writeBytes(data);
        //변경 사항을 커밋하고 스냅 샷을 닫습니다.
        SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder().build();
        // The snapshot is closed by this commit and must not be used again afterwards.
        return snapshotsClient.commitAndClose(snapshot, metadataChange);
    }

    /**
     * 스냅 샷을 열기위한 결과를 처리합니다. 충돌이 있으면 최신 스냅 샷으로 해결하고 다시 시도합니다.
     */
    Task<Snapshot> processSnapshotOpenResult(SnapshotsClient.DataOrConflict<Snapshot> result, int retryCount){

        Log.v("Debug","result.isConflict() - "+result.isConflict());
        // Without a conflict, the data is wrapped in an already completed task so both paths
        // return a Task of Snapshot.
        if (!result.isConflict()) {
            // Either there wasn't a conflict, or we resolved it.
            TaskCompletionSource<Snapshot> dataSource = new TaskCompletionSource<>();
            dataSource.setResult(result.getData());
            return dataSource.getTask();
        }

        // On conflict the server copy from getSnapshot and the conflicting copy are compared by
        // last-modified time and the newer wins; e.g. 100 against 200 picks the conflicting copy,
        // and a tie keeps the server copy.
        SnapshotsClient.SnapshotConflict conflict = result.getConflict();
        Snapshot snapshot = conflict.getSnapshot();
        Snapshot conflictSnapshot = conflict.getConflictingSnapshot();
        Snapshot resolvedSnapshot = snapshot;

        if (snapshot.getMetadata().getLastModifiedTimestamp()
                < conflictSnapshot.getMetadata().getLastModifiedTimestamp()) {
            resolvedSnapshot = conflictSnapshot;
        }

        // Resolving can itself return another conflict, so the result is fed back through this
        // method with retryCount + 1; a call already at MAX_SNAPSHOT_RESOLVE_RETRIES resolves once
        // more and then fails the task instead of recursing, which lands in savedGamesUpdate's
        // error branch.
        return snapshotsClient.resolveConflict(conflict.getConflictId(), resolvedSnapshot)
                .continueWithTask(new Continuation<SnapshotsClient.DataOrConflict<Snapshot>, Task<Snapshot>>() {
                    @Override
                    public Task<Snapshot> then(@NonNull Task<SnapshotsClient.DataOrConflict<Snapshot>> task)
                            throws Exception {
                        SnapshotsClient.DataOrConflict<Snapshot> result = task.getResult();
                        if (retryCount < MAX_SNAPSHOT_RESOLVE_RETRIES) {
                            // 또 다른 충돌이 있으면 다시 시도하십시오.
                            return processSnapshotOpenResult(result, retryCount + 1);
                        } else {
                            // 충돌 해결을 위해 너무 많은 시도.
                            throw new Exception("Could not resolve snapshot conflicts");
                        }
                    }
                });
    }

    private void showProgressDialog(String data) {
        // One ProgressDialog is created lazily and reused; each call updates its message and shows
        // it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
        }
        mProgressDialog.setMessage(data);
        mProgressDialog.show();
    }

    private void dismissProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /*
    ============================================================================================
    애드몹(AdMob)
    ============================================================================================
    */
    private void adsInitialize(){
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Ad objects are created only after the SDK reports initialization complete; until
            // then both full-screen ad fields stay null and view_RECTANGLE is unset, so
            // rectangleVisible must not run earlier.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.v("Debug","============ admob 초기화 성공");
                initInterstitialAd();
                initRewardedVideoAd();
                rectangleCreate();
                // The banner starts loading while hidden and stays hidden until
                // rectangleVisible(true).
                rectangleVisible(false);
            }
        });
    }

    void rectangleCreate(){
        // Builds a medium-rectangle banner inside rectangleLayout and starts loading it at once;
        // its listener only logs events.
        view_RECTANGLE=new AdView(this);
        //  사각형 (는) 300 X 250
        view_RECTANGLE.setAdSize(AdSize.MEDIUM_RECTANGLE);
        view_RECTANGLE.setAdUnitId(RECTANGLE_ID);

        RelativeLayout rectangleLayout = findViewById(R.id.rectangleLayout);
        rectangleLayout.addView(view_RECTANGLE);
        AdRequest adRequest = new AdRequest.Builder().build();

        view_RECTANGLE.loadAd(adRequest);
        view_RECTANGLE.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //광고 로딩이 완료되었을 때 호출
                Log.v("Debug","AdView onAdLoaded");
            }

            public void onAdFailedToLoad(int errorCode) {
                Log.v("Debug","AdView onAdFailedToLoad");
            }

            @Override
            public void onAdOpened() {
                //광고를 열었을 때 호출
                Log.v("Debug","AdView onAdOpened");
            }

            @Override
            public void onAdClosed() {
                //광고를 닫았을 때 호출
                Log.v("Debug","AdView onAdClosed");
            }

            public void onAdLeftApplication() {
                Log.v("Debug","AdView onAdLeftApplication");
            }
        });
    }

    void rectangleVisible(boolean value){
        // GONE rather than INVISIBLE, so the hidden banner takes no space in rectangleLayout.
        if(value) {
            view_RECTANGLE.setVisibility(View.VISIBLE);
        }else{
            view_RECTANGLE.setVisibility(View.GONE);
        }
    }

    public void initInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads one interstitial; on success the field is set and a callback is attached that
        // clears it and loads the next one after dismissal.
        InterstitialAd.load(this,CPC_ID, adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    interstitialAd = ad;

                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            interstitialAd = null;
                            // Reloading right after dismissal gives the next showInterstitial call
                            // a fresh ad if the load finishes in time.
                            initInterstitialAd();
                        }

                        // A show failure clears the field without reloading; the next
                        // showInterstitial call starts the load.
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // Handle the error
                    interstitialAd = null;
                }
        });
    }

    public void showInterstitial(){
        // When no ad is ready, nothing is shown this time and a load starts for a later call.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            initInterstitialAd();
        }
    }

    /**
     * Same cycle as initInterstitialAd for the rewarded ad: load, set the field, attach a
     * callback, and reload after dismissal.
     */
    private void initRewardedVideoAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, AD_UNIT_ID, adRequest,
            new RewardedAdLoadCallback() {

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    mRewardedVideoAd = null;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    mRewardedVideoAd = rewardedAd;
                    mRewardedVideoAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            // Set the ad reference to null so you don't show the ad a second time.
                            mRewardedVideoAd = null;
                            initRewardedVideoAd();
                        }

                        // As with the interstitial, a failed show clears the field and leaves
                        // reloading to showRewardedVideo.
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when ad fails to show.
                            // Set the ad reference to null so you don't show the ad a second time.
                            mRewardedVideoAd = null;
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                        }
                    });
                }
            }
        );
    }

    public void showRewardedVideo() {
        // The reward is reported to the current Viewable as chargeResult(2), while consumed
        // purchases use 1; without a ready ad the player is told it is loading and a load starts.
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.
                    viewerState.chargeResult(2);
                }
            });
        } else {
            GameInfo.eventHandler.setMessage(1,"비디오광고가 로딩중 입니다. 잠시만 기다려주세요!");
            initRewardedVideoAd();
        }
    }

    /*
    ============================================================================================
    설정(Setting menu)
    ============================================================================================
    */
    public void shareGameLink(String subject, String text){
        // Sends plain text through the system chooser so the player picks the app to share with.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "공유하기"));
    }

    public void helpMailSend(String[] mail, String sub, String text){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, mail);
        intent.putExtra(Intent.EXTRA_SUBJECT, sub);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Starting the chooser is wrapped so a failure there becomes a message to the player
        // instead of a crash.
        try{
            startActivity(Intent.createChooser(intent, "문의 메일 발송"));
        }catch (Exception e){
            GameInfo.eventHandler.setMessage(1,"이메일을 발송할 수 있는 프로그램이 없습니다.");
        }

    }

    public void goWEBLINK(String url) {
        // Opens the URL in whichever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    private void initNoticeWebView(){
        // The notice view is attached to mainLayout, positioned with fixed values scaled by
        // mainViewer's scaleSizeX and scaleSizeY, and routes its link handling through
        // NoticeWebClient.
        webViewNotice=new RelativeLayout_WebView(this,mainLayout);
        webViewNotice.setLayoutPosition(380,420,GameInfo.mainViewer.scaleSizeX,GameInfo.mainViewer.scaleSizeY);
        webViewNotice.setWebViewClient(new NoticeWebClient());
    }

    public void setViewable(Viewable viewer){
        // The Viewable set here receives chargeResult for rewards and consumed purchases; passing
        // null makes consumed purchases go through directPurchase.
        viewerState=viewer;
    }

    // 일회성 상품 정보 목록=============================================================================
    public List<SkuDetails> getINAPP_item(){
        // Returns the stored list itself, null before the first successful SKU query.
        return mSkuDetailsListINAPP_item;
    }

    private BillingClient billingClient = null;
    private void initInAppBilling(){
        // The client is built once with purchasesUpdatedListener and pending purchases enabled; a
        // repeat call only starts a new connection.
        if(billingClient == null){
        // 일회성 상품 구매 확인용
            billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases().build();
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    Utils.DebugLog("구글 결제 서버에 접속을 성공하였습니다.");
                    // Once connected, prices are fetched and owned purchases are queried again, so
                    // a purchase left unconsumed by an earlier session is still processed.
                    getSkuDetailListINAPP();
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.SkuType.INAPP).build(), new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                            // Only PURCHASED entries are processed here; pending ones are skipped.
                            for(int i = 0; i < list.size(); i++) {
                                if(list.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    handlePurchaseINAPP(list.get(i));
                                }
                            }
                        }
                    });
                }else{
                    Utils.DebugLog("구글 결제 서버에 접속에 실패 하였습니다.\n오류코드 : " + billingResult.getResponseCode());
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // Disconnection is only logged; no reconnect is attempted here.
                Utils.DebugLog("구글 결제 서버와 접속이 끊어졌습니다.");
            }
        });
    }

    // 일회성 상품 SKU 리스트 얻기===================================================================
    private void getSkuDetailListINAPP(){
        // Copies every configured id from GameInfo.BILLING_INAPP_ID into the query list.
        List<String> in_app_code = new ArrayList<String>();

        for(int i=0;i<GameInfo.BILLING_INAPP_ID.length;i++){
            in_app_code.add(GameInfo.BILLING_INAPP_ID[i]);
        }

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(in_app_code).setType(BillingClient.SkuType.INAPP);

        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> list) {
                // On an error code or a null list the method returns and the previous
                // mSkuDetailsListINAPP_item stays as it was.
                if(billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Utils.DebugLog("(일회성) 상품 정보를 가지고 오던 중 오류가 발생했습니다.\n오류코드: " + billingResult.getResponseCode());
                    return;
                }
                if(list == null) {
                    Utils.DebugLog("(일회성) 상품 정보가 존재하지 않습니다.");
                    return;
                }
                Utils.DebugLog("(일회성) 응답 받은 데이터 숫자: " + list.size());

                for(int i = 0; i < list.size(); i++) {
                    SkuDetails skuDetails = list.get(i);

                    // Prices are stored as whole currency units: micros divided by 1,000,000 and
                    // truncated, so 2,900,000,000 micros become 2900 and 1,500,000 become 1.
                    for(int s=0;s< GameInfo.PACKAGE_BILLING_CODE.length;s++){
                        if(skuDetails.getSku().equals(GameInfo.PACKAGE_BILLING_CODE[s])){
                            GameInfo.PACKAGE_BILLING_PRICE[s]=(int)(skuDetails.getOriginalPriceAmountMicros()/1000000);
                        }
                    }

                    for(int s=0;s< GameInfo.PACKAGE_SALE_BILLING_CODE.length;s++){
                        if(skuDetails.getSku().equals(GameInfo.PACKAGE_SALE_BILLING_CODE[s])){
                            GameInfo.PACKAGE_SALE_BILLING_PRICE[s]=(int)(skuDetails.getOriginalPriceAmountMicros()/1000000);
                        }
                    }

                    // Two single products are matched by fixed ids rather than through GameInfo
                    // arrays.
                    if(skuDetails.getSku().equals("revival_2900")) {
                        GameInfo.REVIVAL_BILLING_PRICE=(int)(skuDetails.getOriginalPriceAmountMicros()/1000000);
                    }

                    if(skuDetails.getSku().equals("item_1000")){
                        GameInfo.ITEM_BILLING_PRICE=(int)(skuDetails.getOriginalPriceAmountMicros()/1000000);
                    }
                }

                // The list is published only after all matching prices are written into GameInfo.
                mSkuDetailsListINAPP_item = list;
            }
        });
    }

    /**
     * Records the selected product in GameInfo and posts message 11 with its name; no billing call
     * is made here.
     */
    public void purchaseDig(String productID, String productName,String productPrice, int kind){
        GameInfo.billingCode =productID;
        GameInfo.billingPrice = productPrice;
        GameInfo.choiceNumber = ""+kind;
        GameInfo.eventHandler.setMessage(11, productName);
    }

    public void popPurchaseDig(String productID, String productName,String productPrice, String kindNumber){
        Utils.DebugLog("purchaseINAPP 과금 코드 : "+productID);
        // Product, price and kind are written to preferences before the flow starts, so
        // directPurchase can read price and kind after the asynchronous consume, even in a later
        // session.
        Utils.savePreferences(IN_APP_PREF_NAME, "pid", productID);
        Utils.savePreferences(IN_APP_PREF_NAME, "price", productPrice);
        Utils.savePreferences(IN_APP_PREF_NAME, "kind", kindNumber);

        SkuDetails skuDetails = null;

        // Nothing is launched until SKU details have loaded; the SkuDetails is found by comparing
        // each entry's id with productID.
        if(mSkuDetailsListINAPP_item != null) {
            for (int i = 0; i < mSkuDetailsListINAPP_item.size(); i++) {
                if (mSkuDetailsListINAPP_item.get(i).getSku().equals(productID)) {
                    skuDetails = mSkuDetailsListINAPP_item.get(i);
                    break;
                }
            }

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
            BillingResult billingInfo = billingClient.launchBillingFlow(this, billingFlowParams);
            Utils.DebugLog("purchaseINAPP 결과 코드 : " + billingInfo.getResponseCode());
        }
    }

    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
            // Purchases in the update are handled one by one; a null list or a non-OK code skips
            // handling, and cancellations are only logged.
            if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                Utils.DebugLog("결제에 성공했으며, 아래에 구매한 상품들이 나열됨");
                for(Purchase purchase : purchases) {
                    Utils.DebugLog("purchases: "+ purchases);
                    handlePurchaseINAPP(purchase);
                }
            } else if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                Utils.DebugLog("사용자에 의해 결제취소");
            } else {
                Utils.DebugLog("결제가 취소 되었습니다. 종료코드: " + billingResult.getResponseCode());
                billingResult.getResponseCode();
            }
        }
    };

    private void handlePurchaseINAPP(Purchase purchases) {
        String purchase_json = purchases.getOriginalJson();
        Utils.DebugLog("일회성 상품 결제 정보 => " + purchase_json);

        // Only PURCHASED items are consumed, which also lets them be bought again; PENDING and
        // other states are only logged, and a later PURCHASED update or the startup query handles
        // them.
        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchases.getPurchaseToken()).build();

            ConsumeResponseListener consumeResponseListener = new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String s) {
                    // Rewards are granted only after the consume succeeds: the purchase JSON is
                    // parsed into BillingStateVO for its product id, granted by directPurchase
                    // when no Viewable is set or reported through chargeResult(1) otherwise, and
                    // then the preferences are cleared. A failed consume leaves the preferences in
                    // place.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Utils.DebugLog("일회성 상품을 성공적으로 소모하였습니다. 소모된 상품 => " + s);
                        BillingStateVO bsv = new Gson().fromJson(purchase_json, BillingStateVO.class);
                        if(viewerState == null) {
                            directPurchase(bsv.getProductId());
                        }else{
                            viewerState.chargeResult(1);
                        }
                        Utils.removeAllPreferences(IN_APP_PREF_NAME);
                    } else {
                        Utils.DebugLog("일회성 상품 소모에 실패하였습니다. 오류코드 (" + billingResult.getResponseCode() + "), 대상 상품 코드: " + s);
                    }
                }
            };
            billingClient.consumeAsync(consumeParams, consumeResponseListener);
        } else if(purchases.getPurchaseState() == Purchase.PurchaseState.PENDING){
            Utils.DebugLog("일회성 상품 소모에 실패하였습니다. 대기중인 거래");
        } else{
            Utils.DebugLog("일회성 상품 소모에 실패하였습니다. 기타 오류 (오류코드 : " + purchases.getPurchaseState() + ")");
        }
    }

    private void directPurchase(String productID){
        // Maps each package index to the amount added to every item slot: index 0 gives 100, 1
        // gives 25, 2 gives 10, 3 gives 5, and the sale code at the same index grants the same.
        if (productID.equals(GameInfo.PACKAGE_BILLING_CODE[0]) ||
            productID.equals(GameInfo.PACKAGE_SALE_BILLING_CODE[0])) {
            addGameItem(100);
        }else if (productID.equals(GameInfo.PACKAGE_BILLING_CODE[1]) ||
            productID.equals(GameInfo.PACKAGE_SALE_BILLING_CODE[1])) {
            addGameItem(25);
        }else if (productID.equals(GameInfo.PACKAGE_BILLING_CODE[2]) ||
                productID.equals(GameInfo.PACKAGE_SALE_BILLING_CODE[2])) {
            addGameItem(10);
        }else if (productID.equals(GameInfo.PACKAGE_BILLING_CODE[3]) ||
                productID.equals(GameInfo.PACKAGE_SALE_BILLING_CODE[3])) {
            addGameItem(5);
        }else if(productID.equals("revival_2900")) {
            addGameItem(5);

            if(GameInfo.npc_count==0) {
                GameInfo.mainViewer.player[0].money.init(0);
                GameInfo.mainViewer.player[0].money.calculatePlus(100000);
                GameInfo.mainViewer.player[1].money.init(0);
                GameInfo.mainViewer.player[1].money.calculatePlus(100000);
            }else{
                GameInfo.mainViewer.player[0].money.init(0);
                GameInfo.mainViewer.player[0].money.calculatePlus(GameInfo.save_money);
                GameInfo.mainViewer.player[1].money.calculateMinus(GameInfo.save_money);
            }
            // After save_point is zeroed, both players are written back with indexes 0 and 1.
            GameInfo.save_point=0;

            GameInfo.mainViewer.player[0].writePlayerData(0);
            GameInfo.mainViewer.player[1].writePlayerData(1);
        }else if(productID.equals("item_1000")){
            // item_1000 adds 5 to the one item kind stored in preferences by popPurchaseDig.
            int kind =Integer.parseInt(Utils.getPreferences(IN_APP_PREF_NAME,"kind"));
            GameInfo.mainViewer.addItemCount(kind, 5);
        }

        // The price from preferences is added to charGetTerms[3] only while the total is below
        // 2,000,000,000; e.g. 1,999,999,000 plus 2900 gives 2,000,001,900, after which further
        // purchases add nothing.
        if(GameInfo.charGetTerms[3]<2000000000){
            GameInfo.charGetTerms[3]+= Integer.parseInt(Utils.getPreferences(IN_APP_PREF_NAME,"price"));
        }

        // Every branch, including an id that matches none of the cases, reaches dataSave(0).
        GameInfo.saveData.dataSave(0);
    }

    private void addGameItem(int count){
        // Adds count to each item index from 0 to shieldItem_count.length - 1; e.g. with length 3
        // and count 25, indexes 0, 1 and 2 each get 25.
        for(int i = 0; i< GameInfo.shieldItem_count.length; i++){
            GameInfo.mainViewer.addItemCount(i, count);
        }
    }

    /**
     * Handles links and errors in the notice page inside the app instead of letting the WebView
     * navigate on its own.
     */
    class NoticeWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL containing "close" in any letter case hides the notice, and any other URL
            // opens externally; both branches return true, so the WebView itself never loads the
            // link.
            if(url.matches("(?i).*close.*")){
                view.setVisibility(View.GONE);
                return true;
            }else{
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Once a page finishes, the WebView is made non-focusable in both key and touch modes,
            // so it cannot take focus from the rest of the layout.
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A load error hides the notice instead of leaving the WebView's error page on screen.
            view.setVisibility(View.GONE);
        }
    }
}
