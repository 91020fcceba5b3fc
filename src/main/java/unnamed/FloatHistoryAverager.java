/*
 * Each call to add writes one sample into the slot at nextIndex and wraps the index after slot 7,
 * so the newest sample replaces the oldest. getAverage sums all eight slots whether or not eight
 * samples have been added. It divides by 8 and returns the shared average array, which the next
 * call overwrites.
 */
package unnamed;

// Keeps the last 8 three-component samples and averages them.
public class FloatHistoryAverager {
    public int nextIndex = 0;
    public FloatTriple[] samples;
    public FloatTriple average;

    public FloatHistoryAverager() {
        samples = new FloatTriple[8];
        for (int i = 0; i < 8; i++) {
            samples[i] = new FloatTriple();
        }
        average = new FloatTriple();
    }

    /**
     * Reads only v[0] to v[2]; a shorter array throws ArrayIndexOutOfBoundsException before
     * nextIndex moves.
     */
    public void add(float[] v) {
        samples[nextIndex].values[0] = v[0];
        samples[nextIndex].values[1] = v[1];
        samples[nextIndex].values[2] = v[2];
        nextIndex++;
        if (nextIndex >= 8) {
            nextIndex = 0;
        }
    }

    public float[] getAverage() {
        average.values[0] = samples[0].values[0];
        average.values[1] = samples[0].values[1];
        average.values[2] = samples[0].values[2];
        for (int i = 1; i < 8; i++) {
            float[] sum = average.values;
            sum[0] = sum[0] + samples[i].values[0];
            sum[1] = sum[1] + samples[i].values[1];
            sum[2] = sum[2] + samples[i].values[2];
        }
        float[] result = average.values;
        // Example: if the first components in the slots are 2,2,2,2,2,2,2,10, they sum to 24 and
        // the average is 3.
        result[0] = result[0] / 8.0f;
        result[1] = result[1] / 8.0f;
        result[2] = result[2] / 8.0f;
        return result;
    }
}
