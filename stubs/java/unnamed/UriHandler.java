// Stand-in for the bundled measurement library's handler of URIs an activity was opened with.
package unnamed;

import android.net.Uri;

public class UriHandler {
    public Uri lastUri;

    public static void handleUri(UriHandler handler, boolean fromActivity, Uri uri, String referrer, String origin) {
        handler.lastUri = uri;
    }
}
