/*
 * Iterates a HashIndexedMap and produces each child as a HashIndexedMapEntry bound to the owning
 * map and that child's index.
 */
package unnamed;

public final class ChildItemFactory extends HashIndexedMapIterator {
    public final HashIndexedMap owner;

    public ChildItemFactory(HashIndexedMap map) {
        super(map, null);
        this.owner = map;
    }

    @Override
    public final Object createChild(int i) {
        return new HashIndexedMapEntry(this.owner, i);
    }
}
