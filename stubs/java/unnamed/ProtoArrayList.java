// Stand-in for the bundled protobuf runtime's repeated-field list implementation: wraps an ArrayList
// and refuses changes once frozen.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public final class ProtoArrayList<E> extends AbstractList<E> implements ProtoList<E> {
    private final ArrayList<E> elements;
    private boolean modifiable = true;

    public ProtoArrayList() {
        this(10);
    }

    public ProtoArrayList(int capacity) {
        this.elements = new ArrayList<>(capacity);
    }

    @Override
    public boolean isModifiable() {
        return this.modifiable;
    }

    @Override
    public ProtoList<E> copyWithCapacity(int capacity) {
        // Takes the larger of capacity and size, where protobuf's list throws
        // IllegalArgumentException for a capacity below its size.
        ProtoArrayList<E> copy = new ProtoArrayList<>(Math.max(capacity, size()));
        copy.elements.addAll(this.elements);
        return copy;
    }

    @Override
    public void freeze() {
        this.modifiable = false;
    }

    @Override
    public E get(int index) {
        return this.elements.get(index);
    }

    @Override
    public int size() {
        return this.elements.size();
    }

    @Override
    public E set(int index, E element) {
        ensureModifiable();
        return this.elements.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureModifiable();
        this.elements.add(index, element);
        this.modCount++;
    }

    @Override
    public E remove(int index) {
        ensureModifiable();
        this.modCount++;
        return this.elements.remove(index);
    }

    private void ensureModifiable() {
        if (!this.modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
