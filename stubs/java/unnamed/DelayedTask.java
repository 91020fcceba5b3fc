// Stand-in for the bundled measurement library's delayed task: runs run() after a delay on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class DelayedTask {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable runnable = this::run;

    public abstract void run();

    public void schedule(long delayMillis) {
        this.handler.postDelayed(this.runnable, delayMillis);
    }

    public void cancel() {
        this.handler.removeCallbacks(this.runnable);
    }
}
