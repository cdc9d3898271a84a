// Stand-in for play-services-ads' LoadAdError: why an ad failed to load (never, here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
