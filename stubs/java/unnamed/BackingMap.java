// Stand-in for the bundled collections library's map behind a values view: wraps a HashMap.
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public class BackingMap {
    public final HashMap<Object, Object> entries = new HashMap<>();

    public void clear() {
        this.entries.clear();
    }

    public Iterator valuesIterator() {
        return this.entries.values().iterator();
    }

    public int size() {
        return this.entries.size();
    }
}
