// Stand-in for the bundled lifecycle library's Lifecycle (its events).
package unnamed;

public abstract class ActivityLifecycle {

    /**
     * Lifecycle.Event also has ON_ANY, which this stub lacks.
     */
    public enum Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY
    }
}
