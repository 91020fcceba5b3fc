// Stand-in for the bundled flags library's source of stored flag values.
package unnamed;

public interface FlagValueSource {
    Object getValue(String key);
}
