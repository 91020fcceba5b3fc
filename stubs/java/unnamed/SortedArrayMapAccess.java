// Stand-in for the bundled protobuf runtime's synthetic access marker of its small sorted map (only its type is used).
package unnamed;

public final class SortedArrayMapAccess {
}
