/*
 * Tests background loading. A user image that fails to load is retried on a 10-second timer driven
 * by the main looper. Decode sample sizes are powers of two, BitmapPool reuses bitmaps matched on
 * size and config, and the background index wraps at both ends. BackgroundManager is static, so a
 * test that changes it puts it back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BackgroundLoadingTest {
    @Test
    public void failedOwnImageIsRetriedEveryTenSecondsUpToTheLimit() {
        LiveWallpaperRenderer renderer = new LiveWallpaperRenderer(RuntimeEnvironment.getApplication());
        // Runs the loads that building the renderer requested, so the request below is the only
        // one pending.
        BaseTexture.runRequestedLoads();
        // No provider answers this URI, so the load fails and the reload timer starts.
        BackgroundManager.imagePath = "content://nowhere/image";
        BackgroundManager.textureLoader.requestLoad();
        BaseTexture.runRequestedLoads();
        assertTrue(renderer.background.reloadTimer.isRunning());

        // Each 10-second tick requests a new load and raises the attempt count to match the loop
        // counter. Running that load fails again.
        for (int attempt = 1; attempt <= BackgroundManager.maxLoadAttempts; attempt++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertTrue(BackgroundManager.textureLoader.isLoading());
            assertEquals(attempt, BackgroundManager.getLoadAttempts());
            BaseTexture.runRequestedLoads();
        }
        // After maxLoadAttempts failures, the next tick stops the timer instead of requesting
        // another load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(renderer.background.reloadTimer.isRunning());
        assertFalse(BackgroundManager.textureLoader.isLoading());
        // Static state outlives the test, so the image path is put back for later tests.
        BackgroundManager.imagePath = "";
    }

    @Test
    public void sampleSizeIsTheLargestPowerOfTwoKeepingTheRequestedSize() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 4000;
        options.outHeight = 3000;
        // 4000x3000 sampled by 4 gives 1000x750, which still covers 1000x700, while 8 would give
        // 500x375. For a height of 751, the 750 rows are too few, so the result falls back to 2.
        assertEquals(4, BitmapUtils.calculateInSampleSize(options, 1000, 700));
        assertEquals(2, BitmapUtils.calculateInSampleSize(options, 1000, 751));
        // A requested size of zero gives a sample size of 1, so nothing is subsampled.
        assertEquals(1, BitmapUtils.calculateInSampleSize(options, 0, 0));
    }

    @Test
    public void poolGivesBackAReleasedBitmapOfTheSameSizeAndConfigOnce() {
        // a decode asks the pool first, then gives its bitmap back when done
        assertNull(BitmapPool.obtain(64, 32, Bitmap.Config.RGB_565));
        Bitmap bitmap = Bitmap.createBitmap(64, 32, Bitmap.Config.RGB_565);
        BitmapPool.release(bitmap);
        // Same size but another config is a miss. The matching obtain then returns the released
        // bitmap, and a second obtain returns null because each release is handed out once.
        assertNull(BitmapPool.obtain(64, 32, Bitmap.Config.ARGB_8888));
        assertSame(bitmap, BitmapPool.obtain(64, 32, Bitmap.Config.RGB_565));
        assertNull(BitmapPool.obtain(64, 32, Bitmap.Config.RGB_565));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = 128;
        options.outHeight = 64;
        options.inSampleSize = 2;
        // 128x64 decoded at a sample size of 2 is 64x32, the size of the pooled bitmap. At 1 it
        // stays 128x64 and does not fit.
        assertTrue(BitmapUtils.canUseForInBitmap(bitmap, options));
        options.inSampleSize = 1;
        assertFalse(BitmapUtils.canUseForInBitmap(bitmap, options));
    }

    @Test
    public void backgroundIndexWrapsAround() {
        BackgroundManager.setImagePaths(new String[] {"background1.jpg", "background2.jpg", "background3.jpg"});
        BackgroundManager.setImageIndex(2);
        // Forward from the last of three images wraps to 0, and back from 0 wraps to 2.
        BackgroundManager.switchImage(true);
        assertEquals(0, BackgroundManager.getImageIndex());
        BackgroundManager.switchImage(false);
        assertEquals(2, BackgroundManager.getImageIndex());
    }
}
