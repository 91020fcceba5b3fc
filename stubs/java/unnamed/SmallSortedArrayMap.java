// Stand-in for the bundled protobuf runtime's small sorted map (fields by number): wraps a TreeMap.
package unnamed;

import java.util.TreeMap;

public class SmallSortedArrayMap {
    final TreeMap<Comparable, Object> entries = new TreeMap<>();

    public void clear() {
        this.entries.clear();
    }

    public Object get(Object key) {
        return this.entries.get(key);
    }

    public Object putSorted(Comparable key, Object value) {
        return this.entries.put(key, value);
    }

    public Object remove(Object key) {
        return this.entries.remove(key);
    }

    public int size() {
        return this.entries.size();
    }
}
