// Stand-in for Google Mobile Ads (not served, and an ad service): told what an ad load did.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
