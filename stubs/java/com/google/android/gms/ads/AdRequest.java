// Stand-in for play-services-ads' AdRequest: the app sets nothing on it, so it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
