package unnamed;

/**
 * A list of 2 float values (width, height).
 */
public class SizeValue
        extends AbstractFloatList<Float>
        implements FloatList
{
    public SizeValue()
    {
        values = new Float[2];
        for (int i = 0; i < 2; i++) {
            values[i] = 0.0f;
        }
    }

    @Override
    public float get(int index)
    {
        return values[index];
    }

    @Override
    public void set(int index, float value)
    {
        values[index] = value;
    }

    @Override
    public int size()
    {
        return 2;
    }

    @Override
    public FloatList newList()
    {
        return new SizeValue();
    }
}
