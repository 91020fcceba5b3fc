// Stand-in for the bundled protobuf runtime's repeated-field list (a List that can be frozen).
package unnamed;

import java.util.List;

public interface ProtoList<E> extends List<E> {
    boolean isModifiable();

    ProtoList<E> copyWithCapacity(int capacity);

    void freeze();
}
