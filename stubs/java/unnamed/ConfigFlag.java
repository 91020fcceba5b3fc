// Stand-in for the bundled flags library's flag: a named value that gives its default.
package unnamed;

public class ConfigFlag<T> {
    public final String name;
    public final T defaultValue;

    public ConfigFlag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T get() {
        return this.defaultValue;
    }

    public static void invalidateAll() {
        // flags here only give their defaults, so no cached value is kept to drop
    }
}
