package unnamed;

/**
 * Base of timed animations: plays from startTime, optionally looping. Times are in the same unit
 * as the keyframe times.
 */
public class TimedAnimation {
    public boolean playing = false;
    public boolean looping = false;
    public boolean sequential = false;
    public long startTime = 0;
    public long endTime = 0;
    public long lastTime = 0;
    public int count = 0;

    public void start(long time){
        // Both times are reset, so restarting replays from the beginning.
        startTime = time;
        lastTime = time;
        playing = true;
    }

    /**
     * The times are left as they were.
     */
    public void stop(){
        playing = false;
    }
}
