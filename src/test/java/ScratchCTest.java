import android.graphics.*;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
@RunWith(RobolectricTestRunner.class)
public class ScratchCTest {
    @Test public void t() throws Exception {
        File f = File.createTempFile("own", ".jpg");
        try (InputStream is = RuntimeEnvironment.getApplication().getAssets().open("textures/background/background3.jpg")) { java.nio.file.Files.copy(is, f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING); }
        RandomAccessFile raf = new RandomAccessFile(f, "r");
        FileDescriptor fd = raf.getFD();
        try { Bitmap b = unnamed.BitmapDecoder.decode(fd, 4096, 4096); System.out.println("ok " + b.getWidth() + "x" + b.getHeight() + " " + fd.valid()); } catch (Throwable t) { t.printStackTrace(System.out); }
        try { new android.media.ExifInterface(fd).getAttributeInt("Orientation", 1); System.out.println("exif ok"); } catch (Throwable t) { t.printStackTrace(System.out); }
    }
}
