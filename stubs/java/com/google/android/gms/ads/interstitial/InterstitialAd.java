// Stand-in for play-services-ads' InterstitialAd: no network; load and show report on the
// main looper, show as onAdShowedFullScreenContent, onAdImpression, onAdDismissedFullScreenContent.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {};

    private InterstitialAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    /**
     * Nothing is drawn; unlike the real ad, dismissal follows at once, without the user closing
     * anything.
     */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onAdShowedFullScreenContent());
        main.post(() -> callback.onAdImpression());
        main.post(() -> callback.onAdDismissedFullScreenContent());
    }
}
