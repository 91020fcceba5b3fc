// Stand-in for Play services' runnable that hands a successful task's result to its success listener.
package unnamed;

public class NotifySuccessRunnable implements Runnable {
    public final TaskCompleteListener owner;
    public final Task task;

    public NotifySuccessRunnable(TaskCompleteListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        synchronized (TaskCompleteListener.getLock(this.owner)) {
            SuccessListener listener = TaskCompleteListener.getListener(this.owner);
            if (listener != null) {
                listener.onSuccess(this.task.getResult());
            }
        }
    }
}
