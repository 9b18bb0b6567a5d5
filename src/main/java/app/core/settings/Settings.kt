package app.core.settings

import android.content.Context
import com.sollevel.R

/**
 * The app's settings, kept in shared preferences.
 */
class Settings(context: Context) {

    private val preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    private val defaultDrawsUrl = context.getString(R.string.draws_feed_url)

    /**
     * Where the draws feed is fetched from.
     */
    var drawsUrl: String
        get() = preferences.getString(KEY_DRAWS_URL, null) ?: defaultDrawsUrl
        set(value) = preferences.edit().putString(KEY_DRAWS_URL, value).apply()

    /**
     * How many tickets the player may keep; a watched rewarded ad adds one.
     */
    var ticketSlots: Int
        get() = preferences.getInt(KEY_TICKET_SLOTS, FREE_TICKET_SLOTS)
        set(value) = preferences.edit().putInt(KEY_TICKET_SLOTS, value).apply()

    /**
     * Whether the draw list mixes native ads into the draws; off unless set.
     */
    var nativeAdsEnabled: Boolean
        get() = preferences.getBoolean(KEY_NATIVE_ADS, false)
        set(value) = preferences.edit().putBoolean(KEY_NATIVE_ADS, value).apply()

    companion object {
        const val FREE_TICKET_SLOTS = 3
        private const val KEY_NATIVE_ADS = "native_ads_enabled"
        private const val NAME = "settings"
        private const val KEY_DRAWS_URL = "draws_url"
        private const val KEY_TICKET_SLOTS = "ticket_slots"
    }
}
