// Stand-in for the bundled measurement library's event logger: writes each event to the log.
package unnamed;

import android.os.Bundle;
import android.util.Log;

public class EventLogger {

    public void logEvent(String origin, String name, Bundle params) {
        Log.i("Measurement", origin + " " + name + " " + params);
    }

    public void logEvent(String origin, String name, long time, Bundle params) {
        Log.i("Measurement", origin + " " + name + " at " + time + " " + params);
    }
}
