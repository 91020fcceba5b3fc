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

    public final void start(long j) {
        this.owner.checkOnWorkerThread();
        this.timer.cancel();
        this.exposureStart = j;
        this.startTime = j;
    }

    public final boolean sendEngagement(boolean z, boolean z2, long j) {
        this.owner.checkOnWorkerThread();
        this.owner.checkInitialized();
        if (!ClientFlagSupplier.isFlagEnabled() || !this.owner.config().isEnabled(ConfigFlags.RECORD_LAST_ACTIVE) || this.owner.host.isSuppressed()) {
            this.owner.persistedPrefs().lastActiveTime.set(this.owner.clock().currentTime());
        }
        long j2 = j - this.exposureStart;
        if (!z && j2 < 1000) {
            this.owner.logger().verbose().logWithValue("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(j2));
            return false;
        }
        long elapsedSince = (!this.owner.config().isEnabled(ConfigFlags.ENGAGEMENT_SINCE_LAST) || z2) ? j2 : !ServiceFlagSupplier.isFlagEnabled() || !this.owner.config().isEnabled(ConfigFlags.ENGAGEMENT_FROM_TIMESTAMP) ? updateElapsed() : elapsedSince(j);
        this.owner.logger().verbose().logWithValue("Recording user engagement, ms", Long.valueOf(elapsedSince));
        Bundle bundle = new Bundle();
        bundle.putLong("", elapsedSince);
        boolean screenFlag = !this.owner.config().isAutoScreenReporting();
        ScreenInfo.putInto(this.owner.screenService().getCurrentScreen(screenFlag), bundle, true);
        if (this.owner.config().isEnabled(ConfigFlags.ENGAGEMENT_SINCE_LAST) && !this.owner.config().isEnabled(ConfigFlags.SKIP_ON_BACKGROUND) && z2) {
            bundle.putLong("", 1L);
        }
        if (!this.owner.config().isEnabled(ConfigFlags.SKIP_ON_BACKGROUND) || !z2) {
            this.owner.eventLogger().logEvent("auto", "", bundle);
        }
        this.exposureStart = j;
        this.timer.cancel();
        this.timer.schedule(DateUtils.HOUR_IN_MILLIS);
        return true;
    }

    public final long updateElapsed() {
        long b = this.owner.clock().elapsedTime();
        long j = b - this.startTime;
        this.startTime = b;
        return j;
    }

    public final void onTimeout(long j) {
        this.timer.cancel();
    }

    public final long elapsedSince(long j) {
        long j2 = j - this.startTime;
        this.startTime = j;
        return j2;
    }

    public final void checkAndSend() {
        this.owner.checkOnWorkerThread();
        sendEngagement(false, false, this.owner.clock().elapsedTime());
        this.owner.sessionTracker().onEngagement(this.owner.clock().elapsedTime());
    }
}
