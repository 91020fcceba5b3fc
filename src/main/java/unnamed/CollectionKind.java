/*
 * Names four field shapes; VECTOR and PACKED_VECTOR are passed true as lists.
 */
package unnamed;

public enum CollectionKind {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    CollectionKind(boolean isList) {
    }
}
