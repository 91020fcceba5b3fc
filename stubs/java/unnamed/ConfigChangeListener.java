// Stand-in for the bundled flags library's listener told when stored config changes.
package unnamed;

public interface ConfigChangeListener {
    void onConfigChanged();
}
