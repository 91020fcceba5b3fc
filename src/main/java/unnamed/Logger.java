/*
 * Writes each message to the Android log under one fixed tag, at warning level when asked and
 * debug level otherwise.
 */
package unnamed;

import android.util.Log;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void trace(String message, boolean warning) {
        if (warning) {
            Log.w(tag, message);
        } else {
            Log.d(tag, message);
        }
    }
}
