package unnamed;

import android.net.Uri;

public final class PhenotypeUri {
    public static final SimpleArrayMap<String, Uri> cache = new SimpleArrayMap<>();

    public static synchronized Uri getUri(String str) {
        Uri uri = cache.get(str);
        if (uri != null) {
            return uri;
        }
        uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(str));
        cache.put(str, uri);
        return uri;
    }
}
