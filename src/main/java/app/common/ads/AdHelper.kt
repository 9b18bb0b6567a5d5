package app.common.ads

import android.content.Context
import app.ads.AdItem
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Builds the ad requests and banner rows of a screen.
 */
class AdHelper(private val context: Context) {

    fun adRequest(): AdRequest = AdRequest.Builder().build()

    fun createBanner(adUnitId: String): AdItem =
        AdItem(AdView(context).apply {
            this.adUnitId = adUnitId
            loadAd(adRequest())
        })
}
