package unnamed;

import android.util.Log;

public class DebugLog {
    public static void print(String message) {
        Log.d("DebugLog", message);
    }
}
