package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
    // The largest power of two that keeps both sides at least as large as requested.
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int halfWidth = options.outWidth / 2;
        int halfHeight = options.outHeight / 2;
        while (reqWidth > 0 && reqHeight > 0 && halfWidth / inSampleSize >= reqWidth && halfHeight / inSampleSize >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    // Whether a decode with these options fits into the candidate's memory.
    public static boolean canUseForInBitmap(Bitmap candidate, BitmapFactory.Options options) {
        int sampleSize = Math.max(options.inSampleSize, 1);
        int width = options.outWidth / sampleSize;
        int height = options.outHeight / sampleSize;
        return width * height * bytesPerPixel(candidate.getConfig()) <= candidate.getAllocationByteCount();
    }

    public static int bytesPerPixel(Bitmap.Config config) {
        if (config == Bitmap.Config.ARGB_8888) {
            return 4;
        } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            return 2;
        }
        return 1;
    }
}
