/*
 * Writes debug-level messages to logcat under one fixed tag.
 */
package app.keno.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "ohkeno";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
