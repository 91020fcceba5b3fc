// Stand-in for the bundled lifecycle library's LifecycleRegistry: keeps the last event it was handed.
package unnamed;

public class LifecycleEventRegistry extends ActivityLifecycle {
    public ActivityLifecycle.Event lastEvent;

    public void handleEvent(ActivityLifecycle.Event event) {
        // Only stores the event; LifecycleRegistry also moves its state and notifies observers.
        this.lastEvent = event;
    }
}
