// Stand-in for the bundled protobuf runtime's map-entry metadata (key and value types; only its type is used).
package unnamed;

public final class MapEntryMetadata<K, V> {
}
