// Stand-in for the bundled protobuf runtime's list-field schema: merges and freezes repeated fields by offset.
package unnamed;

public abstract class ListFieldHandler {
    protected ListFieldHandler(ListFieldHandlerAccess access) {
    }

    public abstract <E> void mergeListsAt(Object obj, Object obj2, long offset);

    public abstract void makeImmutableListAt(Object obj, long offset);
}
