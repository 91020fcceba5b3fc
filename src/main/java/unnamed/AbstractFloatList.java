package unnamed;

/**
 * Base of the float lists: subclasses fill values and give get, set, size and newList.
 */
public abstract class AbstractFloatList<T>
        implements FloatList
{
    public T[] values;

    @Override
    public FloatList copy()
    {
        FloatList list = newList();
        for (int i = 0; i < size(); i++) {
            list.set(i, get(i));
        }
        return list;
    }
}
