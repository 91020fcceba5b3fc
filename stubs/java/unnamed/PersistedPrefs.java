// Stand-in for the bundled measurement library's persisted preferences, kept in memory here.
package unnamed;

public class PersistedPrefs {
    public final Value<String> referrerUrl = new Value<>(null);
    public final Value<Long> referrerTimestamp = new Value<>(0L);
    public final Value<Long> lastActiveTime = new Value<>(0L);
    public final Value<Boolean> backgrounded = new Value<>(false);

    public static class Value<T> {
        public T value;

        public Value(T value) {
            this.value = value;
        }

        public T get() {
            return this.value;
        }

        public void set(T value) {
            this.value = value;
        }
    }
}
