// Stand-in for the bundled protobuf runtime's abstract message base (lite runtime): the addAll helper.
package unnamed;

import java.util.List;

public abstract class AbstractProtoMessage {
    /**
     * This stub adds nulls, while protobuf's addAll throws NullPointerException on a null element.
     */
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        for (T value : values) {
            list.add(value);
        }
    }
}
