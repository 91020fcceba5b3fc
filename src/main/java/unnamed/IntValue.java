package unnamed;

/**
 * A list of 1 float values (value).
 */
public class IntValue
        extends FloatArrayList
{
    public IntValue()
    {
        values = new Float[] {0.0f};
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
