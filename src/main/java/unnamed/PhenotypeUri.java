package unnamed;

import android.net.Uri;

public final class PhenotypeUri {
    public static final SimpleArrayMap<String, Uri> cache = new SimpleArrayMap<>();

    public static synchronized Uri getUri(String str) {
        Uri uri = cache.get(str);
        if (uri != null) {
            return uri;
        }
        String encode = Uri.encode(str);
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(encode).length() + 44);
        stringBuilder.append("content://com.google.android.gms.phenotype/");
        stringBuilder.append(encode);
        uri = Uri.parse(stringBuilder.toString());
        cache.put(str, uri);
        return uri;
    }
}
