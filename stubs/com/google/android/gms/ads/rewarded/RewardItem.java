// Stand-in for Google Mobile Ads (not served, and an ad service): the reward a rewarded ad gives.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
