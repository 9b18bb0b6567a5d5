// Stand-in for Google Mobile Ads (not served, and an ad service): told whether a rewarded ad loaded; with nothing served it is told of failure.
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
