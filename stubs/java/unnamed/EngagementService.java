// Stand-in for the bundled measurement library's engagement service, which EngagementTimer reports to.
package unnamed;

public class EngagementService {
    public final MeasurementHost host;
    public final ScreenService screens = new ScreenService();
    public final SessionTracker sessions = new SessionTracker();

    public EngagementService(MeasurementHost host) {
        this.host = host;
    }

    public MeasurementClock clock() {
        return this.host.clock();
    }

    public void checkOnWorkerThread() {
        this.host.scheduler().checkOnWorkerThread();
    }

    public void checkInitialized() {
        // made ready by its constructor
    }

    public MeasurementConfig config() {
        return this.host.config();
    }

    public PersistedPrefs persistedPrefs() {
        return this.host.persistedPrefs();
    }

    public MeasurementLogger logger() {
        return this.host.logger();
    }

    public ScreenService screenService() {
        return this.screens;
    }

    public EventLogger eventLogger() {
        return this.host.eventLogger();
    }

    public SessionTracker sessionTracker() {
        return this.sessions;
    }

    public static class SessionTracker {
        public long lastEngagement;

        public void onEngagement(long elapsedTime) {
            this.lastEngagement = elapsedTime;
        }
    }
}
