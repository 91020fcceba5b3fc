package unnamed;

import com.google.common.base.Preconditions;

public final class EntryList extends ImmutableList<Object> {
    public final transient Object[] entries;
    public final transient int length;
    public final transient int offset;

    public EntryList(Object[] objArr, int i, int i2) {
        this.entries = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        return this.entries[(i * 2) + this.offset];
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
