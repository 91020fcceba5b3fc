package unnamed;

import java.util.List;

public final class ListFieldMerger extends ListFieldHandler {
    public ListFieldMerger() {
        super(null);
    }

    public static <E> ProtoList<E> getProtoList(Object obj, long j) {
        return (ProtoList) UnsafeFieldAccess.getObject(obj, j);
    }

    @Override
    public final <E> void mergeListsAt(Object obj, Object obj2, long j) {
        ProtoList protoList = getProtoList(obj, j);
        List list = getProtoList(obj2, j);
        int size = protoList.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) {
            if (!protoList.isModifiable()) {
                protoList = protoList.copyWithCapacity(size2 + size);
            }
            protoList.addAll(list);
        }
        UnsafeFieldAccess.putObject(obj, j, size > 0 ? protoList : list);
    }

    @Override
    public final void makeImmutableListAt(Object obj, long j) {
        getProtoList(obj, j).freeze();
    }

    public ListFieldMerger(ListFieldHandlerAccess access) {
        this();
    }
}
