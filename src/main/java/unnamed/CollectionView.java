/*
 * Presents a BackingMap's values as a Collection. Its size, iteration and clear go straight to the
 * map, so it reflects the map rather than a copy.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CollectionView extends AbstractCollection {
    public final BackingMap delegate;

    public CollectionView(BackingMap backingMap) {
        this.delegate = backingMap;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Iterator iterator() {
        return this.delegate.valuesIterator();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
