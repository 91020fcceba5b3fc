/*
 * Plain mutable holder for a count, two duration values and two timestamps, with no behavior.
 */
package unnamed;

public final class TimingStats {
    public long count;
    public long totalDuration;
    public long maxDuration;
    public long firstTimestamp;
    public long lastTimestamp;
}
