package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.util.Log;

import com.lansavan.heartslivewallpaperlite.R;
import com.lansavan.opengleslivewallpaper.core.DialogActivity;
import com.lansavan.particleslivewallpaper.LiveWallpaperSettings;

import java.io.IOException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The wallpaper's renderer: the background picture, then the background hearts, then the big
 * heart. The settings live in statics, so the settings screen can change them while it draws.
 */
public class LiveWallpaperRenderer implements GLSurfaceView.Renderer {
    public static String performancePref = "performance";
    public static String texturesQualityPref = "texturesQuality";
    public static String parallaxBackgroundPref = "parallaxBackground";
    public static String backgroundHeartsPref = "backgroundHearts";
    public static String bigHeartPref = "bigHeart";
    public static String quickSettingsPref = "quickSettings";
    public static String aboutPref = "about";
    public static String versionPref = "version";
    public static String sharePref = "share";
    public static String morePref = "more";
    public static String backgroundPref = "background";
    public static String packTypePref = "packType";
    public static String fullVersionPref = "fullVersion";
    public static String autoPlayPref = "autoPlay";
    public static String smokePref = "smoke";
    public static String cloudsPref = "clouds";
    public static String bigHeartSizePref = "bigHeartSize";
    public static String bigHeartXPositionPref = "bigHeartX";
    public static String bigHeartYPositionPref = "bigHeartY";
    public static String backgroundImagePref = "backgroundImage";
    public static String backgroundPathPref = "backgroundPath";

    public static LiveWallpaperRenderer instance;
    public static AnalyticsService analytics;
    public static Preferences preferences;
    public static Effects effects;
    public static ActivityProvider activityProvider;
    public static Activity activity;
    public static LiveWallpaperSettings wallpaperSettings;
    public static int wallpaperState;
    public static boolean fullVersionBought = false;
    public static float targetFps = 30.0f;
    public static long frameIntervalMs = (long) (1000.0f / targetFps);
    public static boolean needToRestart;
    public static int surfaceWidth;
    public static int surfaceHeight;
    public static boolean autoPlay;
    public static boolean smokeEnabled;
    public static boolean cloudsEnabled;
    public static boolean quickSettingsEnabled;
    // -1 until the user answers the rate dialog: 1 rated, 0 declined.
    public static float ratingGiven = -1.0f;
    public static long uptimeModulus = 1000000L;
    public static long lastTimeSeconds;
    public static long lastUpdateTime;
    // Camera offset; the home screen's offsets move it when parallax is on.
    public static Vec3 position = new Vec3();
    // How far the background reaches past the screen's sides, so parallax never shows its edges.
    public static float backgroundWidth = 1.4f;

    public final Context context;
    public final RenderContext renderContext = new RenderContext();
    public final BackgroundManager background;
    public final BackgroundHeartsManager backgroundHearts;
    public final PackManager packManager;
    // drawn in this order: the background, then the background hearts, then the big heart
    public final Renderable[] renderables;

    public LiveWallpaperRenderer(Context context) {
        this.context = context;
        instance = this;
        lastTimeSeconds = (SystemClock.uptimeMillis() / 1000) % uptimeModulus;

        targetFps = preferences.getFloat(performancePref, targetFps);
        frameIntervalMs = targetFps < 0 ? 0 : (long) (1000.0f / targetFps);
        BackgroundManager.imageScale = preferences.getFloat(texturesQualityPref, BackgroundManager.imageScale);
        BackgroundManager.parallaxEnabled = preferences.getBoolean(parallaxBackgroundPref, BackgroundManager.parallaxEnabled);
        try {
            BackgroundManager.setImagePaths(context.getAssets().list("textures/background"));
        } catch (IOException e) {
            Log.e("LiveWallpaperRenderer", "no backgrounds in assets", e);
        }
        BackgroundManager.setImageIndex((int) preferences.getFloat(backgroundImagePref, 0) % BackgroundManager.imageCount);
        BackgroundManager.imagePath = preferences.getString(backgroundPathPref, "");

        background = new BackgroundManager();
        background.scaleX = backgroundWidth;
        background.updateVertexCoords();
        backgroundHearts = new BackgroundHeartsManager();
        packManager = new PackManager();
        renderables = new Renderable[] {background, backgroundHearts, packManager};
        PackManager.packName = preferences.getString(packTypePref, PackManager.packName);
        PackManager.bigHeartEnabled = preferences.getBoolean(bigHeartPref, PackManager.bigHeartEnabled);
        PackManager.setBigHeartSize(preferences.getFloat(bigHeartSizePref, PackManager.bigHeartSize));
        PackManager.bigHeartX = preferences.getFloat(bigHeartXPositionPref, PackManager.bigHeartX);
        PackManager.bigHeartY = preferences.getFloat(bigHeartYPositionPref, PackManager.bigHeartY);
        BackgroundHeartsManager.enabled = preferences.getBoolean(backgroundHeartsPref, BackgroundHeartsManager.enabled);
    }

    public static LiveWallpaperRenderer getInstance() {
        return instance;
    }

    // A new GL context: programs are compiled and textures uploaded again.
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        effects = new Effects(context.getAssets());
        background.initShaderLocations();
        backgroundHearts.initShaderLocations();
        packManager.initShaderLocations();
        BackgroundManager.textureLoader.requestLoad();
        BackgroundHeartsManager.textureLoader.requestLoad();
        PackManager.textureLoader.requestLoad();
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    }

    // The screen spans -1..1 on both axes of the z = 0 plane, where every quad lands.
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        renderContext.width = width;
        renderContext.height = height;
        GLES20.glViewport(0, 0, width, height);
        Matrix.orthoM(renderContext.projectionView, 0, -1.0f, 1.0f, -1.0f, 1.0f, -1.0f, 1.0f);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        BaseTexture.runRequestedLoads();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        for (Renderable renderable : renderables) {
            renderable.bindAttributes();
            renderable.enableAttributes();
            renderable.draw(renderContext);
        }
    }

    // Decodes an asset image within memoryFraction of the heap; null when it can't be read.
    public static Bitmap loadBitmap(Context context, String assetPath, float memoryFraction, boolean argb8888, Object unused) {
        final Bitmap[] result = new Bitmap[1];
        BitmapTexture texture = new BitmapTexture(new BitmapTexture.BitmapListener() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                // a copy, because the decoded bitmap goes back to the pool for reuse
                result[0] = bitmap.copy(bitmap.getConfig(), false);
            }
        });
        texture.loadFromAssets(context.getAssets(), assetPath, memoryFraction, argb8888);
        return result[0];
    }

    // "pub:NAME" opens the store's search for that publisher, anything else an app's page.
    public static void openStorePage(String id, Context context) {
        Uri uri = Uri.parse(id.startsWith("pub:") ? "market://search?q=" + id : "market://details?id=" + id);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("LiveWallpaperRenderer", "no store app", e);
        }
    }

    public static void openStoreRating() {
        openStorePage(instance.context.getPackageName(), instance.context);
    }

    public static void shareApp(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + context.getPackageName());
        Intent chooser = Intent.createChooser(send, context.getString(R.string.share));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void showFullVersionDialog() {
        Intent intent = new Intent(instance.context, DialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        instance.context.startActivity(intent);
    }

    // Asks on the settings screen; yes opens this app's store page.
    public static void showRateDialog() {
        if (activityProvider == null) {
            return;
        }
        new AlertDialog.Builder(activityProvider.getActivity())
                .setMessage(R.string.vote_string)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ratingGiven = 1.0f;
                        openStoreRating();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ratingGiven = 0.0f;
                    }
                })
                .show();
    }

    public static void setActivityProvider(ActivityProvider provider) {
        activityProvider = provider;
    }

    public interface ActivityProvider {
        Activity getActivity();
    }
}
