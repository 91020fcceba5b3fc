/*
 * Headless fragment added to an activity so that its own lifecycle callbacks become lifecycle
 * events for that activity. Each callback calls the superclass first. For create, start and resume
 * it then runs the optional LifecycleCallbacks, and every callback then dispatches the matching
 * event. Destroy clears the callbacks reference after its event is dispatched.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * Internal class, dispatches Activity's lifecycle events.
 */
public class LifecycleReportFragment extends Fragment {
    static final String REPORT_FRAGMENT_TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

    public LifecycleCallbacks callbacks;

    /**
     * The tag lookup stops a second instance from being added. Running pending transactions at
     * once makes the fragment findable by its tag, so a repeat call in the same pass adds nothing.
     */
    public static void injectIfNeeded(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag(REPORT_FRAGMENT_TAG) == null) {
            manager.beginTransaction().add(new LifecycleReportFragment(), REPORT_FRAGMENT_TAG).commit();
            manager.executePendingTransactions();
        }
    }

    public final void dispatch(ActivityLifecycle.Event event) {
        // An activity that is a RegistrySource receives the event only through its registry.
        // Otherwise a LifecycleSource receives it only when its lifecycle is a
        // LifecycleEventRegistry, and any other activity, or none, receives nothing.
        Activity activity = getActivity();
        if (activity instanceof RegistrySource) {
            ((RegistrySource) activity).getEventRegistry().handleEvent(event);
            return;
        }
        if (activity instanceof LifecycleSource) {
            ActivityLifecycle lifecycle = ((LifecycleSource) activity).getActivityLifecycle();
            if (lifecycle instanceof LifecycleEventRegistry) {
                ((LifecycleEventRegistry) lifecycle).handleEvent(event);
            }
        }
    }

    public final void dispatchOnCreate(LifecycleCallbacks callbacks) {
        if(callbacks != null) {
            callbacks.onCreate();
        }
    }

    public final void dispatchOnStart(LifecycleCallbacks callbacks) {

        if(callbacks != null) {
            callbacks.onStart();
        }
    }

    public final void dispatchOnResume(LifecycleCallbacks callbacks) {

        if(callbacks != null) {
            callbacks.onResume();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatchOnCreate(callbacks);
        dispatch(ActivityLifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatchOnStart(callbacks);
        dispatch(ActivityLifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchOnResume(callbacks);
        dispatch(ActivityLifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(ActivityLifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(ActivityLifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(ActivityLifecycle.Event.ON_DESTROY);
        callbacks = null;
    }

    public interface LifecycleCallbacks {
        void onCreate();

        void onResume();

        void onStart();
    }
}
