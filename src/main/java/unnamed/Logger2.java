package unnamed;

import android.util.Log;

public class Logger2 {
    public final String tag;

    public Logger2(String tag) {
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
