// Stand-in for Play services' DynamiteModule: only its version-selection types that
// ModuleVersionSelector implements and fills (local version, remote version, choice).
package com.google.android.gms.dynamite;

import android.content.Context;

public class DynamiteModule {

    /** Chooses between the local and the remote module version. */
    public interface b {
        b_2 a(Context context, String moduleId, a versions);

        /** Looks up the local and remote versions of a module. */
        interface a {
            int a(Context context, String moduleId);

            int b(Context context, String moduleId, boolean forceStaging);
        }

        /** The selection: local version a, remote version b, choice c (-1 local, 1 remote, 0 none). */
        class b_2 {
            public int a;
            public int b;
            public int c;
        }
    }
}
