// Stand-in for the bundled components library's provider of a value.
package unnamed;

public interface ValueProvider<T> {
    T get();
}
