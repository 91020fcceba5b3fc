// Stand-in for the bundled Play services direct-boot helpers.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public class DirectBootUtils {

    public static boolean isDirectBootSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
