// Stands in for the device's EGL: the host has no GPU, so GLSurfaceView's GL thread ends at once
// instead of failing to open a display. The app's frames are driven through the renderer's own
// callbacks, as the GL thread would call them.
package unnamed;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "android.opengl.GLSurfaceView$GLThread", isInAndroidSdk = false)
public class ShadowGLThread {
    /**
     * No renderer callback is ever made from this thread.
     */
    @Implementation
    protected void guardedRun() {
    }
}
