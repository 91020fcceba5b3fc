// Stand-in for the bundled collections library's immutable list (Guava-style, with its internal-array view).
package unnamed;

import com.google.common.base.Preconditions;
import java.util.AbstractList;
import java.util.List;

public abstract class ImmutableList<E> extends AbstractList<E> {
    public abstract boolean isPartialView();

    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        // Always wraps a SubList; Guava returns this for the full range, of() when empty.
        return subListUnchecked(fromIndex, toIndex);
    }

    @SuppressWarnings("unchecked")
    public ImmutableList<E> subListUnchecked(int start, int end) {
        return new SubList(this, start, end - start);
    }
}
