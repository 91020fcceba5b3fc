/*
 * Builds content URIs for the phenotype provider from names and caches each one.
 */
package unnamed;

import android.net.Uri;

public final class PhenotypeUri {
    public static final SimpleArrayMap<String, Uri> cache = new SimpleArrayMap<>();

    /**
     * Synchronized on the class, so concurrent callers share the unsynchronized cache safely and
     * build each URI once.
     */
    public static synchronized Uri getUri(String name) {
        Uri uri = cache.get(name);
        if (uri != null) {
            return uri;
        }
        // Uri.encode escapes the name, so slashes or spaces in it stay inside a single path
        // segment.
        uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(name));
        cache.put(name, uri);
        return uri;
    }
}
