// Stand-in for Google Mobile Ads (not served, and an ad service): an ad request; nothing is ever sent.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
