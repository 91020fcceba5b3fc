// Stand-in for the bundled collections library's compact hash map iterator base: makes the item at a slot.
package unnamed;

public abstract class HashIndexedMapIterator {
    public final HashIndexedMap map;

    protected HashIndexedMapIterator(HashIndexedMap map, Object access) {
        this.map = map;
    }

    public abstract Object createChild(int index);
}
