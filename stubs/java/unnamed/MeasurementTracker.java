// Stand-in for the bundled measurement library's activity tracker (ActivityMonitor.tracker).
package unnamed;

public class MeasurementTracker {
    public final MeasurementHost host;
    public final ActiveTime timer = new ActiveTime();
    public final ScreenService screens = new ScreenService();

    public MeasurementTracker(MeasurementHost host) {
        this.host = host;
    }

    public void checkThread() {
        this.host.scheduler().checkOnWorkerThread();
    }

    public MeasurementLogger logger() {
        return this.host.logger();
    }

    public MeasurementConfig config() {
        return this.host.config();
    }

    public PersistedPrefs prefs() {
        return this.host.persistedPrefs();
    }

    public long engagementTime(long elapsedTime) {
        return elapsedTime - this.timer.start;
    }

    public ScreenService screens() {
        return this.screens;
    }

    public void logEngagement(boolean forced, boolean withScreen, long elapsedTime) {
        logger().verbose().logWithValue("Engagement, ms", engagementTime(elapsedTime));
    }

    public EventLogger events() {
        return this.host.eventLogger();
    }

    public static class ActiveTime {
        public long start;
        public long last;

        public void update(long elapsedTime) {
            this.last = elapsedTime;
        }
    }
}
