// Stand-in for the bundled flags library's flag factory for one config content URI.
package unnamed;

import android.net.Uri;

public class FlagFactory {
    public final Uri uri;

    public FlagFactory(Uri uri) {
        this.uri = uri;
    }

    public ConfigFlag<Boolean> createBoolean(String name, boolean defaultValue) {
        // The flag is not bound to uri here, unlike the flags library.
        return new ConfigFlag<>(name, defaultValue);
    }
}
