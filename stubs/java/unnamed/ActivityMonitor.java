// Stand-in for the bundled measurement library's activity monitor, holding its tracker.
package unnamed;

public class ActivityMonitor {
    public final MeasurementTracker tracker;

    public ActivityMonitor(MeasurementTracker tracker) {
        this.tracker = tracker;
    }
}
