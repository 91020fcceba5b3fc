/*
 * Loads images from a content URI, an asset or a file path into Bitmaps, shrinking them by a
 * power-of-two factor chosen from the heap limit and reading their EXIF orientation. Each decoded
 * bitmap goes to bitmapListener and is then handed to BitmapPool.release. Separately, uploadBitmap
 * copies a bitmap into an OpenGL ES texture whose name lives in textureHandle[0], where -1 means
 * no texture exists. generateTexture, deleteTexture, bindToSampler, uploadBitmap and loadFromPath
 * issue GL calls, so they must run on a thread with a current GL context.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapTexture extends BaseTexture { // COM ORIENTAÇÃO
    public BitmapListener bitmapListener;
    public ErrorListener errorListener;
    public static int[] maxTextureSizeBuffer = new int[1];
    /**
     * One-element array reset() allocates; slot 0 holds the GL texture name or -1, and
     * generateTexture/deleteTexture index it by textureId.
     */
    public int[] textureHandle;
    /**
     * Stays -1 until the first generateTexture, which sets it to textureOffset; later calls reuse
     * it and delete the old texture first.
     */
    public int textureId = -1;
    public static int textureOffset = 0;
    public float aspectRatio;
    public int height;
    public int width;
    /**
     * Quarter turns (0 to 3) from exifToDegrees, set by the readExifOrientation methods and reset
     * to 0 when EXIF cannot be read.
     */
    public int orientation;

    public BitmapTexture(BitmapListener cb) {
        textureHandle = null;
        width = 0;
        height = 0;
        aspectRatio = 1.0f;
        orientation = 0;
        this.bitmapListener = cb;
        // reset() allocates textureHandle, so it must run before any texture method touches slot
        // 0.
        reset();
        new Handler(Looper.getMainLooper());
    }

    public void reset() {
        textureHandle = new int[1];
        textureHandle[0] = -1;
        width = 0;
        height = 0;
        aspectRatio = 1.0f;
    }

    public final void updateSize(Bitmap bmp) {
        width = bmp.getWidth();
        height = bmp.getHeight();
        // Float division keeps the fraction, e.g. 1920x1080 gives about 1.778 rather than 1.
        aspectRatio = (float)width/ (float)height;
    }

    public final void generateTexture() {
        GlErrorChecker.check();
        // A texture already exists, so the old name is freed before a new one is written into the
        // same slot, which keeps it from being leaked.
        if (textureId >= 0) {
            deleteTexture();
            GLES20.glGenTextures(1, textureHandle, textureId);
        }
        else {
            textureId = textureOffset;
            GLES20.glGenTextures(1, textureHandle, textureId);
        }
        GlErrorChecker.check();
    }

    public final float getAspectRatio() {
        return aspectRatio;
    }

    public void bindToSampler(int handle, int samplerOffset) {
        // Units are numbered from GL_TEXTURE0, so offset 2 selects GL_TEXTURE2.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + samplerOffset);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0]);
        // The sampler uniform takes the plain unit index (2), not the GL_TEXTURE2 enum.
        GLES20.glUniform1i(handle, samplerOffset);
        GlErrorChecker.check();
    }



    public int getTextureHandle() {
        return textureHandle[0];
    }

    /**
     * Returns a power of two s such that (width/s)*(height/s)*4 bytes fits the budget: a
     * memoryPercent share of the heap limit when it lies in (0,1), otherwise the whole heap.
     * Example: 4000x3000 with a 256 MiB heap and 0.1 gives a budget of about 26.8 MB; s=1 needs 48
     * MB, so s becomes 2 (12 MB).
     */
    public final int calculateSampleSize(int width, int height, float memoryPercent) {
        int sampleSize = 1;
        long totalMemory = Runtime.getRuntime().maxMemory();
        final int ARGB_SIZE = 4;
        if (memoryPercent > 0) {
            if (memoryPercent < 1f) {
                int byteCapacity = (int) (totalMemory * memoryPercent);
                while (width / sampleSize * (height / sampleSize) * ARGB_SIZE > byteCapacity) {
                    sampleSize *= 2;
                }
            }
            else { // heap memory (useful to find a good size)
                while (width / sampleSize * (height / sampleSize) * ARGB_SIZE > totalMemory) {
                    sampleSize *= 2;
                }
                // Extra halvings beyond fitting the heap: the loop runs ceil(memoryPercent) times,
                // so 2 doubles s twice more and 1.5 also twice.
                for (int i = 0; i < memoryPercent; i++) {
                    sampleSize *= 2;
                }
            }
        }
        // Applies to every input, including memoryPercent <= 0, so the result never leaves a
        // decode larger than the whole heap.
        while (width / sampleSize * (height / sampleSize) * ARGB_SIZE > totalMemory) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static int exifToDegrees(int exifOrientation) {
        // Only the three plain rotation tags map to 1, 2 and 3; every other value, mirrored ones
        // included, gives 0.
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) { return 1; }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) { return 2; }
        else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) { return 3; }
        return 0;
    }

    /**
     * Returns null after reporting error code 2 when the URI cannot be opened, and rethrows decode
     * failures as ImageDecodeException with the same message.
     */
    public final Bitmap loadBitmapFromUri(Context context, Uri uri, int sampleSize) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            if (parcelFileDescriptor == null) {
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            String errorInfo = "path " + uri.toString() + " not found or storage not mounted";
            if (errorListener != null) {
                errorListener.onError(2, errorInfo, errorInfo);
            }
            return null;
        } catch (SecurityException s) {
            s.printStackTrace();
            String errorInfo = "Security exception! Are you granted reading from external storage permissions? Path " + uri.toString() + " not opened";
            if (errorListener != null) {
                errorListener.onError(2, errorInfo, errorInfo);
            }
            return null;
        }
        Bitmap image;
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        try {
            // sampleSize is passed twice, as both arguments BitmapDecoder.decode takes after the
            // descriptor.
            image = BitmapDecoder.decode(fileDescriptor, sampleSize, sampleSize);
            if (image != null) {
                // EXIF is read from the same descriptor, so it has to happen before the finally
                // block closes it.
                readExifOrientation(fileDescriptor);
                updateSize(image);
            }
        } catch (ImageDecodeException e) {
            try {
                parcelFileDescriptor.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            throw new ImageDecodeException(e.getMessage());
        } finally {
            try {
                parcelFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return image;
    }

    public void readExifOrientation(FileDescriptor fileDescriptor) {
        try {
            ExifInterface exif = new ExifInterface(fileDescriptor);
            orientation = exifToDegrees(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
        } catch (IOException e) {
            // Resetting keeps a rotation left from an earlier image from being applied to this
            // one.
            orientation = 0;
            e.printStackTrace();
        }
    }

    public void readExifOrientationStream(InputStream is) {
        try {
            ExifInterface exif = new ExifInterface(is);
            orientation = exifToDegrees(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
        } catch (IOException e) {
            orientation = 0;
            e.printStackTrace();
        }
    }

    public final InputStream openStream(boolean found, AssetManager am, String filePath) throws IOException {
        if (found) { // without an AssetManager the path is opened from the file system
            try {
                return new FileInputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }
        return am.open(filePath);
    }

    /**
     * A FileInputStream is closed and opened again from the path, so reading restarts at byte 0;
     * an asset stream is rewound with reset() instead, and a failed reset is only logged, with the
     * same stream returned.
     */
    public final InputStream reopenStream(boolean found, InputStream is, String filePath) {
        if (found) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                return new FileInputStream(filePath);
            } catch (FileNotFoundException e) {
                return null;
            }
        }
        try {
            is.reset();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return is;
    }

    public void loadFromAssets(AssetManager am, String filePath, float memoryLimitPercentage, boolean ARGB_8888) {
        // true when no AssetManager is given; openStream and reopenStream then read filePath from
        // the file system.
        boolean fileNotFound = am == null;
        InputStream is = null;
        Bitmap image = null;
        try {
            is = openStream(fileNotFound, am, filePath);
            if (is == null) {
                // The finally block still runs here with is null; its NullPointerException catch
                // absorbs the close call.
                return;
            }
            // Load only bounds
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels, but it
            // consumes the stream, hence the reopen below.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            options.inJustDecodeBounds = false;
            is = reopenStream(fileNotFound, is, filePath);

            // Calculates the sample size that keeps the image within the memory limit
            int preferredWidth = options.outWidth != 0 ? options.outWidth : 2048;
            // When the bounds decode gave no width, 2048x2048 stands in for the size.
            int preferredHeight = options.outWidth != 0 ? options.outHeight : 2048;
            int beforeSampleSize = calculateSampleSize(preferredWidth, preferredHeight, memoryLimitPercentage);
            preferredWidth /= beforeSampleSize;
            preferredHeight /= beforeSampleSize;
            // The memory-based factor shrinks the target size first, and BitmapUtils then derives
            // inSampleSize from the real bounds and that target.
            options.inSampleSize = BitmapUtils.calculateInSampleSize(options, preferredWidth, preferredHeight);

            // Configures options
            if (ARGB_8888) {
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            } else {
                // RGB_565 stores 2 bytes per pixel against 4 for ARGB_8888 and has no alpha.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                // Bitmap reuse through inBitmap requires a mutable result, so both are set
                // together.
                options.inMutable = true;
                // Try and find a bitmap to use for inBitmap
                Bitmap inBitmap = BitmapPool.obtain(options.outWidth, options.outHeight, options.inPreferredConfig);

                if (inBitmap != null && BitmapUtils.canUseForInBitmap(inBitmap, options)) {
                    options.inBitmap = inBitmap;
                }
            }


            // Decode bitmap with inSampleSize set and config
            options.inJustDecodeBounds = false;
            try {
                // If decoding into the pooled bitmap fails, the stream is reopened and the decode
                // retried without inBitmap, so a fresh bitmap is allocated.
                image = BitmapFactory.decodeStream(is, null, options);
            }  catch (Exception e) {
                is = reopenStream(fileNotFound, is, filePath);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                    options.inBitmap = null;
                }
                image = BitmapFactory.decodeStream(is, null, options);
            }
            if (image != null) {
                is = reopenStream(fileNotFound, is, filePath);
                readExifOrientationStream(is);
            }

            // Call Callback!
            if (image != null) {
                updateSize(image);
                bitmapListener.onBitmapLoaded(image);
                // The bitmap goes back to the pool right after the listener returns, so the
                // listener works with it within the call.
                BitmapPool.release(image);
            }
        }
        catch (IOException e) {
            e.printStackTrace();
            Log.e("loadAssetsPath", e.toString());
        }
        finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }
    }

    public boolean loadFromPath(Context context, String filePath, float memoryLimitPercentage) {
        Bitmap image;
        // Writes into the static buffer shared by all instances.
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSizeBuffer, 0);
        int preferredSize = maxTextureSizeBuffer[0];
        // Example: a 4096 limit and a factor of 2 pass 4096 / 2 = 2048 as loadBitmapFromUri's
        // sampleSize.
        int beforeSampleRatio = preferredSize / calculateSampleSize(preferredSize, preferredSize, memoryLimitPercentage);
        try {
            image = loadBitmapFromUri(context, Uri.parse(filePath), beforeSampleRatio);
            if (image == null) {
                return false;
            }

            bitmapListener.onBitmapLoaded(image);
            BitmapPool.release(image);

            // true only when a bitmap reached the listener; decode and memory failures are
            // reported as codes 2 and 4 and end in false.
            return true;
        }
        catch (ImageDecodeException e) {
            if (errorListener != null) {
                errorListener.onError(2, filePath, e.getMessage());
            }
        } catch (
                OutOfMemoryError e) {
            if (errorListener != null) {
                errorListener.onError(4, "Not enough memory to load image", e.getMessage());
            }
        }
        return false;
    }

    public void uploadBitmap(Bitmap bitmap, Boolean collectBitmapAfter, boolean glMinMagFiltersNearest) {
        if (bitmap == null) {
            Log.e("TextureHelper", "image is not set!");
            return;
        }
        if (bitmap.isRecycled()) {
            Log.e("TextureHelper", "image is recycled!");
            return;
        }
        GlErrorChecker.check();
        // true writes into the existing texture's storage at (0,0) without reallocating, so the
        // bitmap must fit the size allocated before; false frees the texture, creates a new name
        // and allocates storage sized to this bitmap.
        if (collectBitmapAfter) {
            // Alignment 1 lets rows whose byte length is not a multiple of 4 upload without skew.
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0]);
            GLUtils.texSubImage2D(
                    GLES20.GL_TEXTURE_2D, 0, 0, 0, bitmap);
        } else {
            deleteTexture();
            generateTexture();
            // Bind to the texture in OpenGL
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0]);
            GLUtils.texImage2D(
                    GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            GlErrorChecker.check();
        }
        // Generate mipmaps
        if (glMinMagFiltersNearest) {
            // Mipmaps are built before the filter is set to LINEAR_MIPMAP_LINEAR below, which
            // samples those levels.
            GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
        }
        // Set filtering
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT);
        if (glMinMagFiltersNearest) {
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        } else {
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        }
        GlErrorChecker.check();
    }

    public void deleteTexture() {
        if (textureHandle[0] > -1) {
            GLES20.glDeleteTextures(1, textureHandle, textureId);
            // Clearing the slot makes later calls no-ops until a new texture is generated.
            textureHandle[0] = -1;
            GlErrorChecker.check();
        }
    }


    public void setErrorListener(ErrorListener cb) {this.errorListener = cb;}

    public interface BitmapListener {
        void onBitmapLoaded(Bitmap bitmap);
    }

    /**
     * This class reports code 2 for open and decode failures and code 4 for out-of-memory.
     */
    public static class ErrorListener {

        public void onError(int errCode, String errMsg, String extendedMsg) {
            throw new NullPointerException();
        }
    }
}
