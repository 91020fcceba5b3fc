// Stands in for the device's libcore: the host can't duplicate a file descriptor (Robolectric's
// dup gives null), so dup hands back the same one. ExifInterface reads an image's orientation
// through it. Keeps Robolectric's own answers for the rest.
package unnamed;

import java.io.FileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

@Implements(className = "libcore.io.Linux", minSdk = 26, isInAndroidSdk = false)
public class ShadowDeviceLinux extends ShadowLinux {
    @Implementation
    protected FileDescriptor dup(FileDescriptor fd) {
        // Unlike real dup, closing either descriptor closes both.
        return fd;
    }
}
