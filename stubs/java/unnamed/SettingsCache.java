// Stand-in for the bundled library's cache of system settings, dropped when they change.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SettingsCache {
    public final Map<String, String> values = new HashMap<>();

    public synchronized void invalidate() {
        this.values.clear();
    }
}
