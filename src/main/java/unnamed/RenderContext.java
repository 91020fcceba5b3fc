package unnamed;

// What every renderable needs to draw one frame: the surface size and its projection.
public class RenderContext {
    /**
     * Final: callers fill these 16 floats of one 4x4 matrix in place; the array is never replaced.
     */
    public final float[] projectionView = new float[16];
    public int width;
    public int height;
}
