package unnamed;

import android.util.Base64;

public final class Base64Encoder {
    // flags 11 = URL_SAFE | NO_WRAP | NO_PADDING
    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 11);
    }
}
