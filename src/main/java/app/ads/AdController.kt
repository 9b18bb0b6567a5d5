package app.ads

import android.app.Activity
import app.common.ads.AdHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Creates and shows the ads of a screen of [activity].
 */
class AdController(private val activity: Activity) {

    /**
     * A new rewarded ad, loading.
     */
    fun createRewardedAd(adUnitId: String): RewardedAd =
        RewardedAd(activity, adUnitId).apply {
            loadAd(AdRequest.Builder().build(), RewardedAdLoadCallback())
        }

    fun showRewardedAd(activity: Activity, ad: RewardedAd, callback: RewardedAdCallback) {
        ad.show(activity, callback)
    }

    /**
     * A banner row, loading.
     */
    fun createBannerAd(adUnitId: String): AdItem = AdHelper(activity).createBanner(adUnitId)
}
