/*
 * When run, executes the stopAction of the JobController it was built with.
 */
package unnamed;

public final class StopTask implements Runnable {
    public final JobController owner;

    public StopTask(JobController jobController) {
        this.owner = jobController;
    }

    @Override
    public final void run() {
        this.owner.stopAction.execute();
    }
}
