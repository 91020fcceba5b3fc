// Stand-in for the bundled measurement library's logger: levels that write to android.util.Log.
package unnamed;

import android.util.Log;

public class MeasurementLogger {
    public final String tag;

    public MeasurementLogger(String tag) {
        this.tag = tag;
    }

    public String logTag() {
        return this.tag;
    }

    public Level error() {
        return new Level(Log.ERROR);
    }

    public Level warning() {
        return new Level(Log.WARN);
    }

    public Level verbose() {
        return new Level(Log.VERBOSE);
    }

    public Level debug() {
        return new Level(Log.DEBUG);
    }

    public class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(this.priority, MeasurementLogger.this.tag, message);
        }

        public void logWith(String message, Object value) {
            log(message + ": " + value);
        }

        public void logWithValue(String message, Object value) {
            logWith(message, value);
        }
    }
}
