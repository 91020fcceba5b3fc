package unnamed;

/**
 * A fixed-size list of float values.
 */
public interface FloatList
{
    float get(int index);

    void set(int index, float value);

    int size();

    /**
     * Creates a new list of the same kind, filled with zeros.
     */
    FloatList newList();

    FloatList copy();
}
