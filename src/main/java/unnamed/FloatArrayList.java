package unnamed;

/**
 * A list of three float values that is backed by an array.
 */
public class FloatArrayList
        extends AbstractFloatList<Float>
        implements FloatList
{
    /**
     * Creates a new list
     */
    public FloatArrayList()
    {
        values = new Float[3];
        Float zero = 0.0f;
        values[0] = zero;
        values[1] = zero;
        values[2] = zero;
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
        return 3;
    }

    @Override
    public FloatList newList()
    {
        return new FloatArrayList();
    }
}
