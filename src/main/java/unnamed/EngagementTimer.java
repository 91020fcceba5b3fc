/*
 * Measures how long a screen has been exposed and logs that time as an engagement event, checking
 * each time that it runs on the worker thread. exposureStart marks the start of the current
 * exposure, and startTime is the base for elapsed time since the last report; a report moves
 * exposureStart forward and may move startTime. After every report the DelayedTask is rescheduled
 * an hour out. checkAndSend reports without forcing and then tells the session tracker.
 */
package unnamed;

import android.os.Bundle;
import android.text.format.DateUtils;

public final class EngagementTimer {
    public final EngagementService owner;
    public long startTime;
    public final DelayedTask timer;
    public long exposureStart;

    public EngagementTimer(EngagementService engagementService) {
        this.owner = engagementService;
        this.timer = new EngagementTimeoutTask(this, engagementService.host);
        this.exposureStart = this.owner.clock().elapsedTime();
        this.startTime = this.exposureStart;
    }

    public static void dispatchCheck(EngagementTimer engagementTimer) {
        engagementTimer.checkAndSend();
    }

    public final void reset() {
        this.timer.cancel();
        this.exposureStart = 0L;
        this.startTime = 0L;
    }

    public final void start(long elapsedTime) {
        this.owner.checkOnWorkerThread();
        this.timer.cancel();
        this.exposureStart = elapsedTime;
        this.startTime = elapsedTime;
    }

    public final boolean sendEngagement(boolean force, boolean backgrounded, long elapsedTime) {
        this.owner.checkOnWorkerThread();
        this.owner.checkInitialized();
        // Writes the last-active time when the client flag is off, RECORD_LAST_ACTIVE is disabled
        // or the host is suppressed.
        if (!ClientFlagSupplier.isFlagEnabled() || !this.owner.config().isEnabled(ConfigFlags.RECORD_LAST_ACTIVE) || this.owner.host.isSuppressed()) {
            this.owner.persistedPrefs().lastActiveTime.set(this.owner.clock().currentTime());
        }
        long exposedTime = elapsedTime - this.exposureStart;
        // Unless forced, an exposure under a second reports nothing and leaves all state as it
        // was.
        if (!force && exposedTime < 1000) {
            this.owner.logger().verbose().logWithValue("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(exposedTime));
            return false;
        }
        // When backgrounded or with ENGAGEMENT_SINCE_LAST off, the exposure length is reported:
        // exposureStart 5000 and elapsedTime 7500 give 2500. Otherwise the time since startTime is
        // used, read from the clock or, when both timestamp flags are on, from elapsedTime.
        long elapsedSince = (!this.owner.config().isEnabled(ConfigFlags.ENGAGEMENT_SINCE_LAST) || backgrounded) ? exposedTime : !ServiceFlagSupplier.isFlagEnabled() || !this.owner.config().isEnabled(ConfigFlags.ENGAGEMENT_FROM_TIMESTAMP) ? updateElapsed() : elapsedSince(elapsedTime);
        this.owner.logger().verbose().logWithValue("Recording user engagement, ms", Long.valueOf(elapsedSince));
        Bundle bundle = new Bundle();
        bundle.putLong("", elapsedSince);
        boolean screenFlag = !this.owner.config().isAutoScreenReporting();
        ScreenInfo.putInto(this.owner.screenService().getCurrentScreen(screenFlag), bundle, true);
        if (this.owner.config().isEnabled(ConfigFlags.ENGAGEMENT_SINCE_LAST) && !this.owner.config().isEnabled(ConfigFlags.SKIP_ON_BACKGROUND) && backgrounded) {
            bundle.putLong("", 1L);
        }
        // With SKIP_ON_BACKGROUND on, a backgrounded report is not logged, yet the state below
        // still advances and true is returned.
        if (!this.owner.config().isEnabled(ConfigFlags.SKIP_ON_BACKGROUND) || !backgrounded) {
            this.owner.eventLogger().logEvent("auto", "", bundle);
        }
        this.exposureStart = elapsedTime;
        this.timer.cancel();
        this.timer.schedule(DateUtils.HOUR_IN_MILLIS);
        return true;
    }

    public final long updateElapsed() {
        long now = this.owner.clock().elapsedTime();
        long elapsed = now - this.startTime;
        this.startTime = now;
        return elapsed;
    }

    public final void onTimeout(long elapsedTime) {
        this.timer.cancel();
    }

    public final long elapsedSince(long elapsedTime) {
        long elapsed = elapsedTime - this.startTime;
        this.startTime = elapsedTime;
        return elapsed;
    }

    public final void checkAndSend() {
        this.owner.checkOnWorkerThread();
        sendEngagement(false, false, this.owner.clock().elapsedTime());
        this.owner.sessionTracker().onEngagement(this.owner.clock().elapsedTime());
    }
}
