// Stand-in for play-services-ads' AdError: why a full-screen ad failed to show (never, here).
package com.google.android.gms.ads;

public class AdError {
}
