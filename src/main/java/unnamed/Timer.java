/*
 * Due times advance by a fixed step from the start, not from the moment a tick ran, so late ticks
 * do not push later ones back.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

// Calls its task every interval on the main thread while running.
public class Timer {
    public final long intervalMs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TimerTask task;
    public boolean running;
    public long dueTime;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Example: interval 100, due at 1000, runs at 1030. overTime is 30 and the next tick
            // is due at 1100, not 1130.
            long overTime = SystemClock.uptimeMillis() - dueTime;
            dueTime += intervalMs;
            // Rescheduled before the task runs, so a task that calls stop() removes this new post
            // and ends the loop.
            handler.postAtTime(this, dueTime);
            if (task != null) {
                task.onTick(Timer.this, overTime);
            }
        }
    };

    public Timer(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public void setTask(TimerTask task) {
        this.task = task;
    }

    public void start() {
        // Removes any pending tick first, so calling start twice never runs two loops at once.
        handler.removeCallbacks(tick);
        running = true;
        dueTime = SystemClock.uptimeMillis() + intervalMs;
        handler.postAtTime(tick, dueTime);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }

    public interface TimerTask {
        // overTime: how late this tick came, in milliseconds.
        void onTick(Timer timer, long overTime);
    }
}
