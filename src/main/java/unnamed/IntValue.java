package unnamed;

/**
 * A list of 1 float values (value).
 */
public class IntValue
        extends AbstractFloatList<Float>
        implements FloatList
{
    public IntValue()
    {
        values = new Float[1];
        for (int i = 0; i < 1; i++) {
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
        return 1;
    }

    @Override
    public FloatList newList()
    {
        return new IntValue();
    }
}
