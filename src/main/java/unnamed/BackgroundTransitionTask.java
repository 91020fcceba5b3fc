/*
 * Records the app moving to the background, using the times captured in a BackgroundEvent. When
 * the background flag is on, it sets the backgrounded preference. Unless engagement is disabled,
 * it updates the timer and logs engagement. The engagement time and current screen go into the
 * bundle only when the engagement flag is on. The "_ab" event with origin "auto" is logged last,
 * so it carries whatever the bundle gathered, or an empty bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BackgroundTransitionTask implements Runnable {
    public final BackgroundEvent event;

    public BackgroundTransitionTask(BackgroundEvent event) {
        this.event = event;
    }
    
    @Override
    public final void run() {
        final long eventTime = this.event.eventTime;
        final long elapsedTime = this.event.elapsedTime;
        final ActivityMonitor monitor = this.event.monitor;
        monitor.tracker.checkThread();
        monitor.tracker.logger().debug().log("Application going to the background");
        final boolean backgroundFlagEnabled = monitor.tracker.config().isEnabled(Flags.backgroundFlag);
        if (backgroundFlagEnabled) {
            monitor.tracker.prefs().backgrounded.set(true);
        }
        final Bundle bundle = new Bundle();
        if (!monitor.tracker.config().isEngagementDisabled()) {
            monitor.tracker.timer.update(elapsedTime);
            boolean logEngaged = true;
            if (monitor.tracker.config().isEnabled(Flags.engagementFlag)) {
                bundle.putLong("_et", monitor.tracker.engagementTime(elapsedTime));
                ScreenInfo.putInto(monitor.tracker.screens().current(true), bundle, true);
            } else {
                // logEngagement is still called with the flag off; only its second argument
                // changes to false.
                logEngaged = false;
            }
            monitor.tracker.logEngagement(false, logEngaged, elapsedTime);
        }
        monitor.tracker.events().logEvent("auto", "_ab", eventTime, bundle);
    }
}
