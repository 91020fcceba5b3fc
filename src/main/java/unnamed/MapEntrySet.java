/*
 * An entry-set view of a SmallSortedArrayMap. Membership looks up the entry's key in the map and
 * compares the mapped value with null-safe equals, and add, remove, clear and size delegate to the
 * map. Iteration comes from SortedArrayMapEntryIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    public final SmallSortedArrayMap map;

    public MapEntrySet(SmallSortedArrayMap map) {
        this.map = map;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        // An argument that is not a Map.Entry throws ClassCastException instead of returning
        // false.
        Map.Entry entry = (Map.Entry) obj;
        Object current = this.map.get(entry.getKey());
        Object value = entry.getValue();
        return current == value || (current != null && current.equals(value));
    }

    @Override
    public Iterator iterator() {
        return new SortedArrayMapEntryIterator(this.map, null);
    }

    /**
     * Returns false when the map already holds an equal value for the key; otherwise the key must
     * be Comparable for putSorted.
     */
    @Override
    public boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        this.map.putSorted((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    public MapEntrySet(SmallSortedArrayMap map, SortedArrayMapAccess marker) {
        this(map);
    }
}
