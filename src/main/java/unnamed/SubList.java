/*
 * An immutable view of length elements of parent starting at offset, sharing the parent's backing
 * array instead of copying it.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.List;

public final class SubList extends ImmutableList {
    public final transient int length;
    public final ImmutableList parent;
    public final transient int offset;

    public SubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        // Offsets add up, so a view at offset 3 of a parent starting at 2 starts at index 5 of the
        // shared array.
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final int internalArrayEnd() {
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's length, not the parent's, so the view cannot
        // read past its end.
        Preconditions.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return subListUnchecked(fromIndex, toIndex);
    }

    @Override
    public final ImmutableList subListUnchecked(int start, int end) {
        // Bounds are checked against this view, and the range is then shifted and asked of the
        // parent; with offset 3 and length 4, subList(1, 3) becomes parent.subList(4, 6).
        Preconditions.checkPositionIndexes(start, end, this.length);
        return (ImmutableList) this.parent.subList(start + this.offset, end + this.offset);
    }
}
