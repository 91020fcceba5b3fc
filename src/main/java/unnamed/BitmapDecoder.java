package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapDecoder {
    /**
     * Decodes the file at the largest power-of-two reduction that keeps it at least reqWidth x
     * reqHeight (no reduction for 0). The file is read from its start and left open.
     */
    public static Bitmap decode(FileDescriptor fd, int reqWidth, int reqHeight) {
        FileInputStream in = new FileInputStream(fd);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        rewind(in);
        BitmapFactory.decodeStream(in, null, options);
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        rewind(in);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        if (bitmap == null) {
            throw new ImageDecodeException("cannot decode image");
        }
        rewind(in);
        return bitmap;
    }

    public static void rewind(FileInputStream in) {
        try {
            in.getChannel().position(0);
        } catch (IOException e) {
            throw new ImageDecodeException(e.getMessage());
        }
    }
}
