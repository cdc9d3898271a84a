// Stand-in for play-services-ads' InitializationStatus: there are no adapters to report on.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
