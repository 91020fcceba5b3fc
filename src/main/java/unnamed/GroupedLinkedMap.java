/*
 * Keeps a pool of values grouped by key. The groups sit in a circular doubly linked list behind a
 * sentinel head and are found through a hash map. get moves the requested group to the front and
 * takes its newest value, and put appends new groups at the back. removeLast therefore walks from
 * the least recently requested group and takes values from it. A key that matches an existing
 * group is recycled, because the map keeps the first key object of each group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Linked list group map that stores {@link ReusableKey} keys. */
public class GroupedLinkedMap<K extends ReusableKey , V> {
  /**
   * Sentinel node: its next is the front of the list and its prev the back, and an empty list is
   * the sentinel linked to itself.
   */
  public final LinkedEntry<K, V> head = new LinkedEntry<>();
  public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

  public V get(K key) {
    LinkedEntry<K, V> entry = keyToEntry.get(key);
    // A missing key still gets an empty group placed at the front, so the call returns null and
    // later puts for that key land in that group.
    if (entry == null) {
      entry = new LinkedEntry<>(key);
      keyToEntry.put(key, entry);
    } else {
      key.recycle();
    }
    makeHead(entry);
    return entry.removeLast();
  }

  public void put(K key, V value) {
    LinkedEntry<K, V> entry = keyToEntry.get(key);
    if (entry == null) {
      entry = new LinkedEntry<>(key);
      makeTail(entry);
      keyToEntry.put(key, entry);
    } else {
      key.recycle();
    }
    entry.add(value);
  }

  public V removeLast() {
    // Each group found empty on the way is unlinked, dropped from the map and has its key
    // recycled. One call can clear several groups before it returns a value or null: with empty
    // group A at the back and B before it holding one value, A is removed and B's value is
    // returned.
    for (LinkedEntry<K, V> last = head.prev; !last.equals(head); last = last.prev) {
      V removed = last.removeLast();
      if (removed != null) {
        return removed;
      }
      removeEntry(last);
      keyToEntry.remove(last.key);
      last.key.recycle();
    }
    return null;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
    boolean hadAtLeastOneItem = false;
    for (LinkedEntry<K, V> entry = head.next; !entry.equals(head); entry = entry.next) {
      hadAtLeastOneItem = true;
      sb.append('{').append(entry.key).append(':').append(entry.size()).append("}, ");
    }
    if (hadAtLeastOneItem) {
      sb.delete(sb.length() - 2, sb.length());
    }
    return sb.append(" )").toString();
  }

  /**
   * Unlinking first serves both a new node, which is linked to itself so removal changes nothing,
   * and a node already in the list.
   */
  public final void makeHead(LinkedEntry<K, V> entry) {
    removeEntry(entry);
    entry.prev = head;
    entry.next = head.next;
    linkEntry(entry);
  }

  public final void makeTail(LinkedEntry<K, V> entry) {
    removeEntry(entry);
    entry.prev = head.prev;
    entry.next = head;
    linkEntry(entry);
  }

  /**
   * The node keeps its own prev and next, which lets removeLast continue walking from a node it
   * has just unlinked.
   */
  public static <K, V> void removeEntry(LinkedEntry<K, V> entry) {
    entry.prev.next = entry.next;
    entry.next.prev = entry.prev;
  }

  public static <K, V> void linkEntry(LinkedEntry<K, V> entry) {
    entry.next.prev = entry;
    entry.prev.next = entry;
  }

  public static class LinkedEntry<K, V> {
    public final K key;
    public List<V> values;
    public LinkedEntry<K, V> prev = this;
    public LinkedEntry<K, V> next = this;

    public LinkedEntry() {
      this(null);
    }

    public LinkedEntry(K key) {
      this.key = key;
    }

    public static Object getKey(LinkedEntry entry) {
      return entry.key;
    }

    public void add(V value) {
      if (values == null) {
        values = new ArrayList<>();
      }
      values.add(value);
    }

    /**
     * Values come out newest first, and an empty or never-filled group yields null.
     */
    public V removeLast() {
      final int valueSize = size();
      return valueSize > 0 ? values.remove(valueSize - 1) : null;
    }

    public int size() {
      return values != null ? values.size() : 0;
    }
  }

}
