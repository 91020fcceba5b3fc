/*
 * Implements DynamiteModule.b by calling the given versions object and recording what it returns
 * in a new result.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleVersionSelector implements DynamiteModule.b {
    @Override
    public final DynamiteModule.b.b_2 a(Context context, String str, DynamiteModule.b.a versions) {
        DynamiteModule.b.b_2 result = new DynamiteModule.b.b_2();
        int localVersion = versions.a(context, str);
        result.a = localVersion;
        // A nonzero localVersion sets result.c to -1 and b is never called; otherwise b is called
        // with true, and only a nonzero answer sets c to 1, so c stays at its default when both
        // are 0.
        if (localVersion != 0) {
            result.c = -1;
        } else {
            int remoteVersion = versions.b(context, str, true);
            result.b = remoteVersion;
            if (remoteVersion != 0) {
                result.c = 1;
            }
        }
        return result;
    }
}
