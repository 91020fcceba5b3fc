// Stand-in for the bundled measurement library's clock.
package unnamed;

import android.os.SystemClock;

public class MeasurementClock {

    public long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }
}
