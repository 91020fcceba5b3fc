// Stand-in for the bundled measurement library's screen record, written into event parameters.
package unnamed;

import android.os.Bundle;

public class ScreenInfo {
    public String name;
    public String className;
    public long id;

    public static void putInto(ScreenInfo screen, Bundle bundle, boolean overwrite) {
        if (screen == null) {
            return;
        }
        if (overwrite || !bundle.containsKey("screen_name")) {
            bundle.putString("screen_name", screen.name);
        }
        if (overwrite || !bundle.containsKey("screen_class")) {
            bundle.putString("screen_class", screen.className);
        }
        if (overwrite || !bundle.containsKey("screen_id")) {
            bundle.putLong("screen_id", screen.id);
        }
    }
}
