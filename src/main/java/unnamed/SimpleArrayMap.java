/*
 * Map stored in two parallel arrays. hashes holds the keys' hash codes in ascending order, and
 * array holds the key and value of entry i at slots 2i and 2i+1. Lookups binary search the hashes
 * and then scan neighbours with equal hashes, so inserts and removes shift the array tails. Arrays
 * of capacity 4 and 8 are pooled in static caches shared by all instances and guarded by the
 * ArrayMap class lock; allocArrays draws from these caches and freeArrays refills them. Size
 * changes are checked against a saved size, and a mismatch throws ConcurrentModificationException.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.util.ConcurrentModificationException;
import java.util.Map;

public class SimpleArrayMap<K, V>
{
    /**
     * Head of a chain of freed 4-entry arrays. Each cached Object[] holds the next cached array in
     * slot 0 and its own int[] hashes in slot 1, and cacheSize4 counts the chain.
     */
    public static Object[] cache4;
    public static int cacheSize4;
    /**
     * The same chain for 8-entry arrays, counted by cacheSize8.
     */
    public static Object[] cache8;
    public static int cacheSize8;
    public Object[] array;
    public int[] hashes;
    /**
     * Entries in use; hashes.length is the capacity and can be larger.
     */
    public int size;
    
    public SimpleArrayMap() {
        this.hashes = ContainerHelpers.EMPTY_INTS;
        this.array = ContainerHelpers.EMPTY_OBJECTS;
        this.size = 0;
    }
    
    /**
     * A capacity of 0 shares the empty arrays; any other n is allocated, drawn from a cache when n
     * is 4 or 8.
     */
    public SimpleArrayMap(final int n) {
        if (n == 0) {
            this.hashes = ContainerHelpers.EMPTY_INTS;
            this.array = ContainerHelpers.EMPTY_OBJECTS;
        }
        else {
            this.allocArrays(n);
        }
        this.size = 0;
    }
    
    /**
     * Callers treat a negative result as the complement of the insertion point. An out-of-range
     * index during the search means the arrays changed underneath it, so it is reported as a
     * concurrent modification.
     */
    public static int binarySearch(final int[] array, final int n, final int n2) {
        try {
            return ContainerHelpers.binarySearch(array, n, n2);
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            throw new ConcurrentModificationException();
        }
    }
    
    /**
     * Pools only arrays whose hashes length is exactly 4 or 8, and only while that cache holds
     * fewer than 10; other arrays are simply dropped. Slots 2 through 2n-1 are nulled so a pooled
     * array keeps no keys or values reachable, and slots 0 and 1 then hold the chain link and the
     * hashes.
     */
    public static void freeArrays(final int[] array, final Object[] array2, final int n) {
        if (array.length == 8) {
            synchronized (ArrayMap.class) {
                if (SimpleArrayMap.cacheSize8 < 10) {
                    array2[0] = SimpleArrayMap.cache8;
                    array2[1] = array;
                    for (int i = (n << 1) - 1; i >= 2; --i) {
                        array2[i] = null;
                    }
                    SimpleArrayMap.cache8 = array2;
                    ++SimpleArrayMap.cacheSize8;
                }
            }
        }
        else if (array.length == 4) {
            synchronized (ArrayMap.class) {
                if (SimpleArrayMap.cacheSize4 < 10) {
                    array2[0] = SimpleArrayMap.cache4;
                    array2[1] = array;
                    for (int j = (n << 1) - 1; j >= 2; --j) {
                        array2[j] = null;
                    }
                    SimpleArrayMap.cache4 = array2;
                    ++SimpleArrayMap.cacheSize4;
                }
            }
        }
    }
    
    /**
     * For n of 4 or 8, pops a pooled pair if one exists and clears its link slots before use.
     * Otherwise it allocates n hashes and 2n slots.
     */
    public final void allocArrays(final int n) {
        if (n == 8) {
            synchronized (ArrayMap.class) {
                final Object[] cache8 = SimpleArrayMap.cache8;
                if (cache8 != null) {
                    this.array = cache8;
                    SimpleArrayMap.cache8 = (Object[])cache8[0];
                    this.hashes = (int[])cache8[1];
                    cache8[1] = (cache8[0] = null);
                    --SimpleArrayMap.cacheSize8;
                    return;
                }
            }
        }
        else if (n == 4) {
            synchronized (ArrayMap.class) {
                final Object[] cache4 = SimpleArrayMap.cache4;
                if (cache4 != null) {
                    this.array = cache4;
                    SimpleArrayMap.cache4 = (Object[])cache4[0];
                    this.hashes = (int[])cache4[1];
                    cache4[1] = (cache4[0] = null);
                    --SimpleArrayMap.cacheSize4;
                    return;
                }
            }
        }
        this.hashes = new int[n];
        this.array = new Object[n << 1];
    }
    
    /**
     * Grows only when capacity is below n, copying the live entries and releasing the old arrays
     * to the pool; it never shrinks.
     */
    public void ensureCapacity(final int n) {
        final int size = this.size;
        final int[] hashes = this.hashes;
        if (hashes.length < n) {
            final Object[] array = this.array;
            this.allocArrays(n);
            if (this.size > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, size);
                System.arraycopy(array, 0, this.array, 0, size << 1);
            }
            freeArrays(hashes, array, size);
        }
        if (this.size != size) {
            throw new ConcurrentModificationException();
        }
    }
    
    /**
     * The empty arrays are installed and size set to zero before the old arrays go to the pool,
     * and the final check throws if size became positive meanwhile.
     */
    public void clear() {
        final int size = this.size;
        if (size > 0) {
            final int[] hashes = this.hashes;
            final Object[] array = this.array;
            this.hashes = ContainerHelpers.EMPTY_INTS;
            this.array = ContainerHelpers.EMPTY_OBJECTS;
            this.size = 0;
            freeArrays(hashes, array, size);
        }
        if (this.size <= 0) {
            return;
        }
        throw new ConcurrentModificationException();
    }
    
    public boolean containsKey(final Object o) {
        return this.indexOfKey(o) >= 0;
    }
    
    public boolean containsValue(final Object o) {
        return this.indexOfValue(o) >= 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SimpleArrayMap) {
            final SimpleArrayMap simpleArrayMap = (SimpleArrayMap)o;
            if (this.size() != simpleArrayMap.size()) {
                return false;
            }
            int i = 0;
            try {
                while (i < this.size) {
                    final K key = this.keyAt(i);
                    final V value = this.valueAt(i);
                    final Object value2 = simpleArrayMap.get(key);
                    if (value == null) {
                        if (value2 != null || !simpleArrayMap.containsKey(key)) {
                            return false;
                        }
                    }
                    else if (!value.equals(value2)) {
                        return false;
                    }
                    ++i;
                }
                return true;
            }
            catch (ClassCastException ex) {}
            catch (NullPointerException ex2) {}
            return false;
        }
        if (o instanceof Map) {
            final Map map = (Map)o;
            if (this.size() != map.size()) {
                return false;
            }
            int j = 0;
            try {
                while (j < this.size) {
                    final K key2 = this.keyAt(j);
                    final V value3 = this.valueAt(j);
                    final Object value4 = map.get(key2);
                    if (value3 == null) {
                        if (value4 != null || !map.containsKey(key2)) {
                            return false;
                        }
                    }
                    else if (!value3.equals(value4)) {
                        return false;
                    }
                    ++j;
                }
                return true;
            }
            catch (ClassCastException ex3) {}
            catch (NullPointerException ex4) {}
            return false;
        }
        return false;
    }
    
    /**
     * A null result means either a missing key or a stored null; containsKey tells them apart.
     */
    public V get(final Object key) {
        final int index = this.indexOfKey(key);
        return index >= 0 ? (V)this.array[(index << 1) + 1] : null;
    }
    
    /**
     * Finds key o with hash n: once the binary search lands on some entry with hash n, it scans
     * right and then left through the run of equal hashes. For an absent key it returns ~i, where
     * i is the first index past the run, so a new key goes after its collisions. With hashes [3,
     * 5, 5, 9] and a new key of hash 5, i stops at 3 and the result is -4.
     */
    public int indexOf(final Object o, final int n) {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        final int binarySearch = binarySearch(this.hashes, size, n);
        // No entry has this hash, and the value is already the complemented insertion point.
        if (binarySearch < 0) {
            return binarySearch;
        }
        if (o.equals(this.array[binarySearch << 1])) {
            return binarySearch;
        }
        int i;
        for (i = binarySearch + 1; i < size && this.hashes[i] == n; ++i) {
            if (o.equals(this.array[i << 1])) {
                return i;
            }
        }
        for (int j = binarySearch - 1; j >= 0 && this.hashes[j] == n; --j) {
            if (o.equals(this.array[j << 1])) {
                return j;
            }
        }
        return ~i;
    }
    
    public int indexOfKey(final Object o) {
        int n;
        if (o == null) {
            n = this.indexOfNull();
        }
        else {
            n = this.indexOf(o, o.hashCode());
        }
        return n;
    }
    
    /**
     * The same search as indexOf for the null key, which is stored with hash 0 and matched by
     * identity.
     */
    public int indexOfNull() {
        final int size = this.size;
        if (size == 0) {
            return -1;
        }
        final int binarySearch = binarySearch(this.hashes, size, 0);
        if (binarySearch < 0) {
            return binarySearch;
        }
        if (this.array[binarySearch << 1] == null) {
            return binarySearch;
        }
        int i;
        for (i = binarySearch + 1; i < size && this.hashes[i] == 0; ++i) {
            if (this.array[i << 1] == null) {
                return i;
            }
        }
        for (int j = binarySearch - 1; j >= 0 && this.hashes[j] == 0; --j) {
            if (this.array[j << 1] == null) {
                return j;
            }
        }
        return ~i;
    }
    
    /**
     * Linear scan of the odd slots that returns the first match; j >> 1 turns slot 2i+1 back into
     * index i.
     */
    public int indexOfValue(final Object o) {
        final int n = this.size * 2;
        final Object[] array = this.array;
        if (o == null) {
            for (int j = 1; j < n; j += 2) {
                if (array[j] == null) {
                    return j >> 1;
                }
            }
        }
        else {
            for (int i = 1; i < n; i += 2) {
                if (o.equals(array[i])) {
                    return i >> 1;
                }
            }
        }
        return -1;
    }
    
    /**
     * Sums keyHash ^ valueHash over all entries, which is the java.util.Map formula, so the result
     * does not depend on order. A Map holding the same entries gets the same hash.
     */
    @Override
    public int hashCode() {
        final int[] hashes = this.hashes;
        final Object[] array = this.array;
        final int size = this.size;
        int i = 1;
        int index = 0;
        int result = 0;
        while (index < size) {
            final Object o = array[i];
            final int keyHash = hashes[index];
            int hashCode;
            if (o == null) {
                hashCode = 0;
            }
            else {
                hashCode = o.hashCode();
            }
            result += (hashCode ^ keyHash);
            ++index;
            i += 2;
        }
        return result;
    }
    
    public boolean isEmpty() {
        return this.size <= 0;
    }
    
    public K keyAt(final int n) {
        return (K)this.array[n << 1];
    }
    
    /**
     * An existing key has its value replaced in place and the old value returned. A new key is
     * inserted at the complemented search result, and null is returned.
     */
    public V put(final K key, final V value) {
        int hashCode;
        int index;
        final int size = this.size;
        if (key == null) {
            hashCode = 0;
            index = this.indexOfNull();
        }
        else {
            hashCode = key.hashCode();
            index = this.indexOf(key, hashCode);
        }
        if (index >= 0) {
            final int valueSlot = (index << 1) + 1;
            final Object[] array = this.array;
            final Object oldValue = array[valueSlot];
            array[valueSlot] = value;
            return (V)oldValue;
        }
        final int insertIndex = ~index;
        // When the map is full, capacity becomes 4 below 4 entries and 8 below 8, and after that
        // grows by half: a full 8-entry map grows to 12.
        if (size >= this.hashes.length) {
            int newCapacity = 4;
            if (size >= 8) {
                newCapacity = (size >> 1) + size;
            }
            else if (size >= 4) {
                newCapacity = 8;
            }
            final int[] oldHashes = this.hashes;
            final Object[] oldArray = this.array;
            this.allocArrays(newCapacity);
            // A size change while the arrays were being swapped means another caller modified the
            // map.
            if (size != this.size) {
                throw new ConcurrentModificationException();
            }
            if (this.hashes.length > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, oldHashes.length);
                System.arraycopy(oldArray, 0, this.array, 0, oldArray.length);
            }
            freeArrays(oldHashes, oldArray, size);
        }
        // Shifts hashes and pairs one place right from insertIndex to open a gap, which keeps the
        // hashes sorted.
        if (insertIndex < size) {
            final int[] hashes = this.hashes;
            final int nextIndex = insertIndex + 1;
            System.arraycopy(hashes, insertIndex, hashes, nextIndex, size - insertIndex);
            final Object[] array = this.array;
            System.arraycopy(array, insertIndex << 1, array, nextIndex << 1, this.size - insertIndex << 1);
        }
        // Writes only if the size is unchanged since the start and the slot fits the capacity;
        // otherwise it throws.
        if (size == this.size) {
            final int[] hashes = this.hashes;
            if (insertIndex < hashes.length) {
                hashes[insertIndex] = hashCode;
                final Object[] array = this.array;
                array[insertIndex << 1] = key;
                array[(insertIndex << 1) + 1] = value;
                ++this.size;
                return null;
            }
        }
        throw new ConcurrentModificationException();
    }
    
    public V remove(final Object key) {
        final int index = this.indexOfKey(key);
        return index >= 0 ? this.removeAt(index) : null;
    }
    
    public V removeAt(final int index) {
        final Object[] array = this.array;
        final int keySlot = index << 1;
        final Object removed = array[keySlot + 1];
        final int size = this.size;
        int newSize = 0;
        // Removing the only entry sends the arrays to the pool and returns to the shared empty
        // arrays.
        if (size <= 1) {
            freeArrays(this.hashes, array, size);
            this.hashes = ContainerHelpers.EMPTY_INTS;
            this.array = ContainerHelpers.EMPTY_OBJECTS;
        }
        else {
            newSize = size - 1;
            final int minCapacity = 8;
            // Shrinks when capacity exceeds 8 and less than a third of it is in use. With capacity
            // 36 and 11 entries, the new capacity is 11 + 5 = 16; at 8 entries or fewer it is 8.
            // Entries are copied around the removed one into the new arrays.
            if (this.hashes.length > 8 && size < this.hashes.length / 3) {
                int newCapacity;
                if (size > 8) {
                    newCapacity = size + (size >> 1);
                }
                else {
                    newCapacity = minCapacity;
                }
                final int[] oldHashes = this.hashes;
                final Object[] oldArray = this.array;
                this.allocArrays(newCapacity);
                if (size != this.size) {
                    throw new ConcurrentModificationException();
                }
                if (index > 0) {
                    System.arraycopy(oldHashes, 0, this.hashes, 0, index);
                    System.arraycopy(oldArray, 0, this.array, 0, keySlot);
                }
                if (index < newSize) {
                    final int nextIndex = index + 1;
                    final int[] newHashes = this.hashes;
                    final int tailCount = newSize - index;
                    System.arraycopy(oldHashes, nextIndex, newHashes, index, tailCount);
                    System.arraycopy(oldArray, nextIndex << 1, this.array, keySlot, tailCount << 1);
                }
            }
            else {
                // Without a shrink, the tail shifts left in place, and the vacated last pair is
                // nulled so it stays unreachable from the map.
                if (index < newSize) {
                    final int nextIndex = index + 1;
                    final int[] hashes = this.hashes;
                    final int tailCount = newSize - index;
                    System.arraycopy(hashes, nextIndex, hashes, index, tailCount);
                    final Object[] objects = this.array;
                    System.arraycopy(objects, nextIndex << 1, objects, keySlot, tailCount << 1);
                }
                final Object[] objects = this.array;
                objects[newSize << 1] = (objects[(newSize << 1) + 1] = null);
            }
        }
        // A final size check catches changes made during removal before the new size is stored.
        if (size != this.size) {
            throw new ConcurrentModificationException();
        }
        this.size = newSize;
        return (V)removed;
    }
    
    /**
     * index must be below size; slots past it belong to no entry.
     */
    public V setValueAt(final int index, final V value) {
        final int valueSlot = (index << 1) + 1;
        final Object[] array = this.array;
        final Object oldValue = array[valueSlot];
        array[valueSlot] = value;
        return (V)oldValue;
    }
    
    public int size() {
        return this.size;
    }
    
    @Override
    public String toString() {
        if (this.isEmpty()) {
            return "{}";
        }
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            final Object keyAt = this.keyAt(i);
            if (keyAt != this) {
                sb.append(keyAt);
            }
            else {
                sb.append("(this Map)");
            }
            sb.append('=');
            final Object valueAt = this.valueAt(i);
            if (valueAt != this) {
                sb.append(valueAt);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
    
    public V valueAt(final int n) {
        return (V)this.array[(n << 1) + 1];
    }
}
