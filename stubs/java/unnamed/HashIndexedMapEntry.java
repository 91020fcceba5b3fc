// Stand-in for the bundled collections library's compact hash map entry (the entry at a slot of the map).
package unnamed;

public final class HashIndexedMapEntry {
    public final HashIndexedMap map;
    public final int index;

    public HashIndexedMapEntry(HashIndexedMap map, int index) {
        this.map = map;
        this.index = index;
    }
}
