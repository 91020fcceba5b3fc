// Stand-in for the bundled protobuf runtime's small sorted map entry iterator: iterates the map's entries in key order.
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SortedArrayMapEntryIterator implements Iterator<Map.Entry<Comparable, Object>> {
    private final Iterator<Map.Entry<Comparable, Object>> entries;

    public SortedArrayMapEntryIterator(SmallSortedArrayMap map, SortedArrayMapAccess access) {
        this.entries = map.entries.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Map.Entry<Comparable, Object> next() {
        return this.entries.next();
    }

    @Override
    public void remove() {
        this.entries.remove();
    }
}
