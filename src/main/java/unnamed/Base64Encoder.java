/*
 * Encodes bytes as URL-safe Base64 on one line without padding; null gives null.
 */
package unnamed;

import android.util.Base64;

public final class Base64Encoder {
    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
