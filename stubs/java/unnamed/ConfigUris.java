// Stand-in for the bundled flags library's config URIs: the content URI of a config package.
package unnamed;

import android.net.Uri;

public class ConfigUris {

    public static Uri getContentUri(String packageName) {
        return PhenotypeUri.getUri(packageName);
    }
}
