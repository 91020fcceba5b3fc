// Stand-in for the bundled collections library's compact hash map (only its type is used).
package unnamed;

public final class HashIndexedMap {
}
