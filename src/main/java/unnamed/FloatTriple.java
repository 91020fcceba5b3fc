package unnamed;

public class FloatTriple {
    public float[] values = new float[3];
}
