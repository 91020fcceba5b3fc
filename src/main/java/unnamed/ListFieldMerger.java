/*
 * Merges and freezes list fields inside messages, reaching each list by its raw field offset.
 */
package unnamed;

import java.util.List;

public final class ListFieldMerger extends ListFieldHandler {
    public ListFieldMerger() {
        super(null);
    }

    public static <E> ProtoList<E> getProtoList(Object message, long offset) {
        return (ProtoList) UnsafeFieldAccess.getObject(message, offset);
    }

    @Override
    public final <E> void mergeListsAt(Object message, Object other, long offset) {
        ProtoList protoList = getProtoList(message, offset);
        List list = getProtoList(other, offset);
        int messageSize = protoList.size();
        int otherSize = list.size();
        // Lists are combined only when both are non-empty, and a frozen list is first copied with
        // room for both. The field then keeps its own list if that list is non-empty, and
        // otherwise takes the other list object, so message size 0 and other size 3 leave both
        // fields pointing at one list.
        if (messageSize > 0 && otherSize > 0) {
            if (!protoList.isModifiable()) {
                protoList = protoList.copyWithCapacity(otherSize + messageSize);
            }
            protoList.addAll(list);
        }
        UnsafeFieldAccess.putObject(message, offset, messageSize > 0 ? protoList : list);
    }

    @Override
    public final void makeImmutableListAt(Object message, long offset) {
        getProtoList(message, offset).freeze();
    }

    public ListFieldMerger(ListFieldHandlerAccess access) {
        this();
    }
}
