/*
 * Forwards a successful task to a SuccessListener by submitting a NotifySuccessRunnable to the
 * executor; failed tasks submit nothing.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Listens for a {@link Task} to complete and, if it succeeded, runs the {@link SuccessListener}
 * on the given {@link Executor}.
 *
 */
public final class TaskCompleteListener<TResult> implements CompletionListener<TResult> {

  public final Object lock;
  public final Executor executor;
  @GuardedBy("mLock")
  public SuccessListener<? super TResult> listener;

  public TaskCompleteListener(Executor executor, SuccessListener<? super TResult> listener) {
    this.lock = new Object();
    this.executor = executor;
    this.listener = listener;
  }

  public static Object getLock(TaskCompleteListener target) {
    return target.lock;
  }

  public static SuccessListener getListener(TaskCompleteListener target) {
    return target.listener;
  }

  @Override
  public final void onComplete(Task<TResult> task) {
    if (task.isSuccessful()) {
      // The listener is only checked under the lock, and submission to the executor happens after
      // the lock is released. A null listener means nothing is submitted.
      synchronized (lock) {
        if (listener == null) {
          return;
        }
      }
      executor.execute(new NotifySuccessRunnable(this, task));
    }
  }

}
