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

    companion object {
        private const val NAME = "settings"
        private const val KEY_DRAWS_URL = "draws_url"
    }
}
