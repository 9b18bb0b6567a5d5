/*
 * Fetches the draws feed over HTTP and turns each object of its top-level JSON array into a
 * RemoteDraw. Draws keep feed order, and missing fields become null.
 */
package app.keno.source

import app.core.settings.Settings
import com.sollevel.remote.model.RemoteDraw
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Client of the draws feed: a JSON list of the recent draws at the URL the settings hold.
 */
class LocalSource(private val settings: Settings) {

    @Throws(IOException::class)
    fun getDraws(): List<RemoteDraw> {
        val connection = URL(settings.drawsUrl).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            // Any status other than 200 throws IOException; the finally block still disconnects.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("Draws feed answered ${connection.responseCode}")
            }
            // The body is read whole. Text that is not a JSON array throws JSONException, which
            // leaves this method uncaught.
            val array = JSONArray(connection.inputStream.bufferedReader().use { it.readText() })
            return (0 until array.length()).map { array.getJSONObject(it).toRemoteDraw() }
        } finally {
            connection.disconnect()
        }
    }

    private fun JSONObject.toRemoteDraw() = RemoteDraw(
        drawId = text("drawId"),
        date = text("date"),
        time = text("time"),
        numbers = text("numbers"),
        kinoBonus = text("kinoBonus")
    )

    /**
     * A missing key or a JSON null gives null; a number comes back as its text, e.g. 42 gives
     * "42".
     */
    private fun JSONObject.text(name: String): String? = if (isNull(name)) null else getString(name)

    companion object {
        private const val TIMEOUT_MILLIS = 10_000
    }
}
