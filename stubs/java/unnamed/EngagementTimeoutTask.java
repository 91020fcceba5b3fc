// Stand-in for the bundled measurement library's engagement timeout: when due, the timer checks and sends.
package unnamed;

public class EngagementTimeoutTask extends DelayedTask {
    public final EngagementTimer timer;
    public final MeasurementHost host;

    public EngagementTimeoutTask(EngagementTimer timer, MeasurementHost host) {
        this.timer = timer;
        this.host = host;
    }

    @Override
    public void run() {
        EngagementTimer.dispatchCheck(this.timer);
    }
}
