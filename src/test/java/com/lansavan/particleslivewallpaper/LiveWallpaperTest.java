/*
 * Robolectric tests that take the wallpaper service's engine through its lifecycle and check what
 * the renderer loads and draws. They cover the stored built-in background, a user's image served
 * by a content provider, the frame interval from the performance setting, and parallax offsets.
 * They also check that the GL surface view's render loop follows its window's visibility and needs
 * a live engine's renderer. The renderer's GL callbacks are called directly with null arguments,
 * standing in for the GL thread.
 */
package com.lansavan.particleslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import unnamed.BackgroundManager;
import unnamed.LiveWallpaperRenderer;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {
    // Serves the picture a user picked, as a gallery app would.
    public static class ImageProvider extends ContentProvider {
        /**
         * Static, so each test can point it at a file before the provider opens it.
         */
        public static File image;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // parseMode turns the mode string, such as "r", into descriptor flags.
                return ParcelFileDescriptor.open(image, ParcelFileDescriptor.parseMode(mode));
            } catch (Exception e) {
                // The override declares no checked exceptions, so failures are wrapped.
                throw new RuntimeException(e);
            }
        }
    }

    // Takes an engine through what the system does, then draws frames as its GL thread would.
    public static OpenGLES2WallpaperService.GLEngine startEngine() {
        OpenGLES2WallpaperService.GLEngine engine = (OpenGLES2WallpaperService.GLEngine) Robolectric.setupService(LansaVanWallpaperService.class).onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, 0, 1080, 1920);
        // Making the engine visible lets it run. The renderer's surface and frame callbacks are
        // then called directly, as no GL thread runs here.
        engine.onVisibilityChanged(true);
        engine.renderer.onSurfaceCreated(null, null);
        engine.renderer.onSurfaceChanged(null, 1080, 1920);
        engine.renderer.onDrawFrame(null);
        return engine;
    }

    @Test
    public void wallpaperDrawsStoredBackgroundOrOwnImage() throws Exception {
        // Stored before the engine starts, so it reads these values when it is created.
        LiveWallpaperRenderer.preferences.putString(LiveWallpaperRenderer.performancePref, "15");
        LiveWallpaperRenderer.preferences.putString(LiveWallpaperRenderer.backgroundImagePref, "1");
        OpenGLES2WallpaperService.GLEngine engine = startEngine();

        // background2.jpg is 440 x 720
        assertEquals(440, BackgroundManager.textureLoader.width);
        assertEquals(720, BackgroundManager.textureLoader.height);
        // 15 frames per second gives 1000 / 15 = 66 ms by integer division.
        assertEquals(66, LiveWallpaperRenderer.frameIntervalMs);
        // The started engine is registered as the active one.
        assertEquals(engine, OpenGLES2WallpaperService.engines.getActiveEngine());

        // the last home screen page moves the picture left, unless parallax is off
        engine.onOffsetsChanged(1.0f, 0.0f, 0.5f, 0.0f, 0, 0);
        // A frame must be drawn for the new offset to reach the background's node.
        engine.renderer.onDrawFrame(null);
        BackgroundManager background = engine.renderer.background;
        // The last page puts the node at x -0.35.
        assertEquals(-0.35f, background.shaderProgram.getNode(background.nodeId).x, 1e-5f);
        // A static setting, restored below so later tests see it on.
        BackgroundManager.parallaxEnabled = false;
        engine.onOffsetsChanged(0.0f, 0.0f, 0.5f, 0.0f, 0, 0);
        engine.renderer.onDrawFrame(null);
        // With parallax off the node's x is 0.
        assertEquals(0.0f, background.shaderProgram.getNode(background.nodeId).x, 1e-5f);
        BackgroundManager.parallaxEnabled = true;

        engine.onDestroy();
        // Destroying the engine removes it from the shared engine list.
        assertFalse(OpenGLES2WallpaperService.engines.contains(engine));

        // the user's own image, 400 x 640
        ImageProvider.image = File.createTempFile("own", ".jpg");
        // Copies the built-in background3 asset into a temp file, so the provider serves a real
        // 400 x 640 JPEG.
        try (InputStream is = RuntimeEnvironment.getApplication().getAssets().open("textures/background/background3.jpg")) {
            Files.copy(is, ImageProvider.image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Registers the provider under the authority "gallery", which matches the stored URI.
        Robolectric.setupContentProvider(ImageProvider.class, "gallery");
        // The stored path takes effect over the stored index "1", because the next engine loads
        // this 400 px image, not the 440 px one.
        LiveWallpaperRenderer.preferences.putString(LiveWallpaperRenderer.backgroundPathPref, "content://gallery/images/1");
        startEngine();
        assertEquals(400, BackgroundManager.textureLoader.width);
        assertEquals(640, BackgroundManager.textureLoader.height);
    }

    @Test
    public void glViewRendersWithTheEngineRendererWhileItsWindowIsVisible() {
        // the device reports OpenGL ES 2.0
        Context app = RuntimeEnvironment.getApplication();
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // 0x20000 stands for GLES 2.0, with the major version in the high 16 bits.
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        OpenGLES2WallpaperService.GLEngine engine = startEngine();

        LansaVanGLSurfaceView view = new LansaVanGLSurfaceView(app);
        // The view picks up the running engine's renderer, which is read from GLSurfaceView's
        // private mRenderer field.
        assertSame(engine.renderer, ReflectionHelpers.getField(view, "mRenderer"));

        // the render loop follows the view's window, as the system reports it
        view.dispatchWindowVisibilityChanged(View.VISIBLE);
        // A visible window posts the render task on the view's handler.
        assertTrue(view.handler.hasCallbacks(view.renderTask));
        view.dispatchWindowVisibilityChanged(View.GONE);
        // A GONE window removes the render task.
        assertFalse(view.handler.hasCallbacks(view.renderTask));
        view.dispatchWindowVisibilityChanged(View.VISIBLE);
        view.onPause();
        // onPause stops the loop even while the window is visible.
        assertFalse(view.handler.hasCallbacks(view.renderTask));

        // with no wallpaper engine the view has no renderer and doesn't render
        engine.onDestroy();
        view = new LansaVanGLSurfaceView(app);
        // After the engine is destroyed, a new view gets no renderer.
        assertNull(ReflectionHelpers.getField(view, "mRenderer"));
        view.dispatchWindowVisibilityChanged(View.VISIBLE);
        // Without a renderer, the render task is never posted.
        assertFalse(view.handler.hasCallbacks(view.renderTask));
    }
}
