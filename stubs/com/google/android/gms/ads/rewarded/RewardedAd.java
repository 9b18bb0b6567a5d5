// Stand-in for Google Mobile Ads (not served, and an ad service): a rewarded ad never loads: it reports not loaded and its load fails, unless a test's own call
// marks rewarded ads loaded. A loaded ad shown gives one reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    public static final int ERROR_CODE_NO_FILL = 3;

    private static boolean loadedForTest;

    private boolean shown;

    public RewardedAd(Context context, String adUnitId) {
    }

    /**
     * For tests only: rewarded ads count as loaded from now on.
     */
    public static void markLoadedForTest(boolean loaded) {
        loadedForTest = loaded;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        if (loadedForTest) {
            callback.onRewardedAdLoaded();
        } else {
            callback.onRewardedAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return loadedForTest && !shown;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!isLoaded()) {
            callback.onRewardedAdFailedToShow(ERROR_CODE_NO_FILL);
            return;
        }
        shown = true;
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem() {
            @Override
            public String getType() {
                return "ticket_slot";
            }

            @Override
            public int getAmount() {
                return 1;
            }
        });
        callback.onRewardedAdClosed();
    }
}
