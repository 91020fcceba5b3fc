package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class FloatHistoryAveragerTest {

    @Test
    public void averagesTheLastEightSamples() {
        FloatHistoryAverager averager = new FloatHistoryAverager();
        // Nine samples: the first one (100, 0, 0) is overwritten by the ninth.
        averager.add(new float[] {100, 0, 0});
        for (int i = 2; i <= 9; i++) {
            averager.add(new float[] {i, 2 * i, -i});
        }

        // Samples 2..9 remain: (2 + ... + 9) / 8 = 44 / 8 = 5.5, doubled 11, negated -5.5.
        assertArrayEquals(new float[] {5.5f, 11f, -5.5f}, averager.getAverage(), 1e-4f);

        // a second averager keeps its own history
        new FloatHistoryAverager().add(new float[] {80, 80, 80});
        assertArrayEquals(new float[] {5.5f, 11f, -5.5f}, averager.getAverage(), 1e-4f);
    }
}
