// Stand-in for the bundled library's job controller, holding the action that stops its job.
package unnamed;

public class JobController {
    public final Action stopAction;

    public JobController(Action stopAction) {
        this.stopAction = stopAction;
    }

    public interface Action {
        void execute();
    }
}
