package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SimpleArrayMapTest {

    @Test
    public void putsFindsRemovesAndGrows() {
        SimpleArrayMap<String, Integer> map = new SimpleArrayMap<>();
        // "Aa" and "BB" share a hash code, so the lookup must scan the run of equal hashes.
        String[] keys = {"Aa", "BB", "c", "d", "e", "f", "g", "h", "i"};
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], i);
        }

        // Grown from 4 to 8, then by half to 12.
        assertEquals(12, map.hashes.length);
        // The map holds nine entries in twelve slots.
        assertEquals(9, map.size());
        for (int i = 0; i < keys.length; i++) {
            assertEquals(Integer.valueOf(i), map.get(keys[i]));
        }
        // Putting an existing key returns its old value and does not add an entry.
        assertEquals(Integer.valueOf(1), map.put("BB", 10));
        // After "Aa" is removed, "BB", which has the same hash, must still be found.
        assertEquals(Integer.valueOf(0), map.remove("Aa"));
        assertFalse(map.containsKey("Aa"));
        assertEquals(Integer.valueOf(10), map.get("BB"));
        assertNull(map.get("z"));
    }
}
