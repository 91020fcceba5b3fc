/*
 * Views every second slot of a shared array as a read-only list: element i is entries[offset +
 * 2i], so offset 1 and length 3 give slots 1, 3 and 5. get rejects indexes outside 0 to length-1
 * before it reads.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class EntryList extends ImmutableList<Object> {
    public final transient Object[] entries;
    public final transient int length;
    public final transient int offset;

    public EntryList(Object[] entries, int offset, int length) {
        this.entries = entries;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        return this.entries[(index * 2) + this.offset];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
