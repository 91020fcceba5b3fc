package unnamed;

import android.opengl.GLES20;
import android.util.Log;

public class GlErrorChecker {
    // Logs every error the GL has recorded since the last check.
    public static void check() {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e("GlErrorChecker", "GL error 0x" + Integer.toHexString(error));
        }
    }
}
