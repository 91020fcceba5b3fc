/*
 * A ProtoList of Integer values that can produce a mutable copy with a given capacity.
 */
package unnamed;

public interface IntList extends ProtoList<Integer> {
    IntList mutableCopyWithCapacity(int i);
}
