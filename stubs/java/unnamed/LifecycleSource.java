// Stand-in for the bundled lifecycle library's LifecycleOwner.
package unnamed;

public interface LifecycleSource {
    ActivityLifecycle getActivityLifecycle();
}
