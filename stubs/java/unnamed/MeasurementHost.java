// Stand-in for the bundled measurement library's host: hands out its clock, config, prefs, loggers.
package unnamed;

public class MeasurementHost {
    public boolean suppressed;
    public final Scheduler scheduler = new Scheduler();
    public final PersistedPrefs prefs = new PersistedPrefs();
    public final EventLogger events = new EventLogger();
    public final MeasurementLogger logger = new MeasurementLogger("Measurement");
    public final MeasurementClock clock = new MeasurementClock();
    public final MeasurementConfig config = new MeasurementConfig();

    public Scheduler scheduler() {
        return this.scheduler;
    }

    public PersistedPrefs persistedPrefs() {
        return this.prefs;
    }

    public EventLogger eventLogger() {
        return this.events;
    }

    public MeasurementLogger logger() {
        return this.logger;
    }

    public boolean isSuppressed() {
        return this.suppressed;
    }

    public MeasurementClock clock() {
        return this.clock;
    }

    public MeasurementConfig config() {
        return this.config;
    }

    public static class Scheduler {

        public void checkOnWorkerThread() {
            // no worker thread here: every thread may call
        }
    }
}
