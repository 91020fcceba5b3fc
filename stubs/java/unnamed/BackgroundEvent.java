// Stand-in for the bundled measurement library's "app went to the background" record.
package unnamed;

public class BackgroundEvent {
    public final ActivityMonitor monitor;
    public final long eventTime;
    public final long elapsedTime;

    public BackgroundEvent(ActivityMonitor monitor, long eventTime, long elapsedTime) {
        this.monitor = monitor;
        this.eventTime = eventTime;
        this.elapsedTime = elapsedTime;
    }
}
