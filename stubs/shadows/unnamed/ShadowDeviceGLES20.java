// Stands in for the device GPU: the host has none, so Robolectric's GLES20 answers
// glGetIntegerv with nothing. This shadow keeps Robolectric's own answers (texture, shader and
// program ids, compile and link status) and gives GL_MAX_TEXTURE_SIZE a common device value.
package unnamed;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class ShadowDeviceGLES20 extends ShadowGLES20 {
    public static int maxTextureSize = 4096;

    @Implementation
    protected static void glGetIntegerv(int pname, int[] params, int offset) {
        // Other names leave params unchanged, unlike a device driver.
        if (pname == GLES20.GL_MAX_TEXTURE_SIZE) {
            params[offset] = maxTextureSize;
        }
    }
}
