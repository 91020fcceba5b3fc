package unnamed;

/**
 * A list of 2 float values (x, y).
 */
public class PointValue
        extends FloatArrayList
{
    /**
     * Always two components; newList keeps the subtype so copies stay two-valued.
     */
    public PointValue()
    {
        values = new Float[] {0.0f, 0.0f};
    }

    @Override
    public int size()
    {
        return 2;
    }

    @Override
    public FloatList newList()
    {
        return new PointValue();
    }
}
