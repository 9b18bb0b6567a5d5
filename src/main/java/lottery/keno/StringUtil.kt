package lottery.keno

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

private const val FEED_DATE = "yyyy-MM-dd"

/**
 * The feed's date (2026-12-16) as shown: "Dec 16, 2026", or "Dec 16" when [short]. A date in
 * another form is kept as it is.
 */
fun String.formatDate(short: Boolean = false): String = try {
    val date = SimpleDateFormat(FEED_DATE, Locale.US).parse(this)!!
    SimpleDateFormat(if (short) "MMM d" else "MMM d, yyyy", Locale.US).format(date)
} catch (e: ParseException) {
    this
}

/**
 * Default-argument form the Java callers use: bit 1 of mask takes the default for [short].
 */
fun formatDate(date: String, short: Boolean, mask: Int, marker: Any?): String =
    if (mask and 1 != 0) date.formatDate() else date.formatDate(short)
