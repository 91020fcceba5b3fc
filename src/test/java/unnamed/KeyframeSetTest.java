/*
 * Checks KeyframeSet, which interpolates float or FloatList values between keyframes given as
 * value and time. start(t) sets the time origin, and getValue(t) reads the value at t. A set that
 * is not looping stops playing at its last keyframe, and a looping set wraps. The list cases cover
 * step-by-step times and Hermite tangents.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeyframeSetTest {

    private static FloatArrayList list(float a, float b, float c) {
        FloatArrayList list = new FloatArrayList();
        list.set(0, a);
        list.set(1, b);
        list.set(2, c);
        return list;
    }

    @Test
    public void floatsInterpolateAndStopAtTheLastValue() {
        KeyframeSet<Float> set = new KeyframeSet<>();
        set.addKeyframe(0f, 0).addKeyframe(10f, 100).addKeyframe(30f, 200);
        set.start(1000);

        // Times here count from start, 1000. At 1150 the value is halfway between 10 at 100 ms and
        // 30 at 200 ms, which gives 20. At 1250 the set is past its end, so it holds 30 and stops
        // playing.
        assertEquals(5f, set.getValue(1050), 1e-4f);
        assertEquals(20f, set.getValue(1150), 1e-4f);
        assertEquals(30f, set.getValue(1250), 1e-4f);
        assertFalse(set.playing);
    }

    @Test
    public void loopingWrapsPastTheEnd() {
        KeyframeSet<Float> set = new KeyframeSet<>();
        set.addKeyframe(0f, 0).addKeyframe(10f, 100);
        set.looping = true;
        set.start(0);

        // Looping wraps 250 to 50 ms into the 100 ms span, which gives half of 10.
        assertEquals(5f, set.getValue(250), 1e-4f);
        assertTrue(set.playing);
    }

    @Test
    public void sequentialFloatListsInterpolateEachValue() {
        KeyframeSet<FloatList> set = new KeyframeSet<>();
        // With setRepeatable(true), the asserts place the keyframes at 0, 100 and 200, so 150 lies
        // halfway between the second and third lists.
        set.setRepeatable(true);
        set.addKeyframe(list(0, 0, 0), 0).addKeyframe(list(10, 20, 30), 100).addKeyframe(list(20, 0, 30), 100);
        set.start(0);

        FloatList value = set.getValue(50);
        assertEquals(5f, value.get(0), 1e-4f);
        assertEquals(10f, value.get(1), 1e-4f);
        assertEquals(15f, value.get(2), 1e-4f);
        // a second read in the same stretch starts again from the first keyframe's own value
        assertEquals(6f, set.getValue(60).get(0), 1e-4f);
        value = set.getValue(150);
        assertEquals(15f, value.get(0), 1e-4f);
        assertEquals(10f, value.get(1), 1e-4f);
        assertEquals(30f, value.get(2), 1e-4f);
        assertEquals(20f, set.getValue(300).get(0), 1e-4f);
        assertFalse(set.playing);
    }

    @Test
    public void tangentKeyframeFollowsTheHermiteCurve() {
        KeyframeSet<FloatList> set = new KeyframeSet<>();
        set.setKeyframeType(KeyframeSet.TANGENT_KEYFRAME);
        set.addKeyframe(list(0, 0, 0), 0).setLastTangent(list(8, 0, 0));
        set.addKeyframe(list(10, 10, 10), 100);
        set.start(0);

        // At the middle: half of each end plus an eighth of the tangent.
        FloatList value = set.getValue(50);
        // 0.5 × 0 + 0.125 × 8 + 0.5 × 10 = 6. The y tangent is 0, so y is 0.5 × 10 = 5.
        assertEquals(6f, value.get(0), 1e-4f);
        assertEquals(5f, value.get(1), 1e-4f);
    }
}
