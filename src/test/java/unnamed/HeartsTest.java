/*
 * Drives the renderer's big heart and rising background hearts through settings, pack choice and
 * frames. Settings and pack choice write preferences and PackManager or BackgroundHeartsManager
 * statics, and the next onDrawFrame applies them to the quad, node positions and textures. Statics
 * persist across tests, so each test first resets them, then builds a renderer on a 1000x2000
 * surface and draws one frame.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;


import com.lansavan.particleslivewallpaper.LiveWallpaperSettings;
import com.lansavan.particleslivewallpaper.PacksSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeartsTest {
    LiveWallpaperRenderer renderer;

    @Before
    public void startRenderer() {
        Context context = RuntimeEnvironment.getApplication();
        // statics outlive a test: start each from the defaults
        PackManager.packName = "pack1";
        PackManager.bigHeartEnabled = true;
        PackManager.bigHeartX = 0;
        PackManager.bigHeartY = 0;
        BackgroundHeartsManager.enabled = true;
        LiveWallpaperRenderer.targetFps = 30;
        LiveWallpaperRenderer.position.setX(0);
        LiveWallpaperRenderer.position.setY(0);
        renderer = new LiveWallpaperRenderer(context);
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 1000, 2000);
        renderer.onDrawFrame(null);
    }

    float nodeY(int heart) {
        // Background hearts sit in consecutive nodes starting at firstEntityId, so heart i is node
        // firstEntityId + i.
        return renderer.backgroundHearts.shaderProgram.getNode(BackgroundHeartsManager.firstEntityId + heart).y;
    }

    @Test
    public void settingsMoveAndSizeTheBigHeartAndTheChosenPackReloadsBothHearts() {
        // The preferences are written first and applySetting reads each key, so the order of these
        // steps matters. The frame after the applySetting calls turns the new values into the
        // quad.
        LiveWallpaperSettings settings = new LiveWallpaperSettings();
        LiveWallpaperRenderer.preferences.putBoolean(LiveWallpaperRenderer.bigHeartPref, true);
        LiveWallpaperRenderer.preferences.putString(LiveWallpaperRenderer.bigHeartSizePref, "2.0");
        LiveWallpaperRenderer.preferences.putString(LiveWallpaperRenderer.bigHeartXPositionPref, "0.5");
        LiveWallpaperRenderer.preferences.putString(LiveWallpaperRenderer.bigHeartYPositionPref, "-0.25");
        settings.applySetting(LiveWallpaperRenderer.bigHeartPref);
        settings.applySetting(LiveWallpaperRenderer.bigHeartSizePref);
        settings.applySetting(LiveWallpaperRenderer.bigHeartXPositionPref);
        settings.applySetting(LiveWallpaperRenderer.bigHeartYPositionPref);
        renderer.onDrawFrame(null);

        // corner (-1, 1) of the quad: 2 x 0.25 wide, half as high on a 1000 x 2000 screen
        PackManager heart = renderer.packManager;
        assertEquals(0.5f, heart.scaleX, 1e-6f);
        assertEquals(0.25f, heart.scaleY, 1e-6f);
        // Buffer entries 0 and 1 are the corner's x and y: 0.5 + (-1 × 0.5) = 0 and -0.25 + (1 ×
        // 0.25) = 0.
        assertEquals(0.0f, heart.vertexBuffer.get(0), 1e-6f);
        assertEquals(0.0f, heart.vertexBuffer.get(1), 1e-6f);
        // pack1 gives both heart textures a width of 128.
        assertEquals(128, PackManager.textureLoader.width);
        assertEquals(128, BackgroundHeartsManager.textureLoader.width);

        PacksSelectionActivity chooser = Robolectric.buildActivity(PacksSelectionActivity.class).setup().get();
        ListView list = chooser.getListView();
        assertEquals(2, list.getCount());
        // Position 1 is the second pack. The click stores pack2 and finishes the chooser, and the
        // next frame reloads both textures.
        list.performItemClick(null, 1, 1);
        renderer.onDrawFrame(null);

        assertTrue(chooser.isFinishing());
        assertEquals("pack2", LiveWallpaperRenderer.preferences.getString(LiveWallpaperRenderer.packTypePref, ""));
        // pack2's heart is the 256 x 256 one
        assertEquals(256, PackManager.textureLoader.width);
        assertEquals(256, BackgroundHeartsManager.textureLoader.width);
    }

    @Test
    public void bigHeartOffIsNotDrawn() {
        PackManager.bigHeartEnabled = false;
        PackManager.bigHeartX = 0.5f;
        renderer.onDrawFrame(null);
        // With the big heart off, the 0.5 x position is never applied, so offsetX stays 0.
        assertEquals(0.0f, renderer.packManager.offsetX, 0.0f);
    }

    @Test
    public void backgroundHeartsRiseEachFrameAndStayWhenOff() {
        // Starting at 0 keeps heart 0 far from the edge, so it cannot wrap during the next two
        // frames.
        renderer.backgroundHearts.heartY[0] = 0.0f;
        renderer.onDrawFrame(null);
        float first = nodeY(0);
        renderer.onDrawFrame(null);
        assertTrue(nodeY(0) > first);

        BackgroundHeartsManager.enabled = false;
        // With the hearts disabled, a frame leaves their y positions as they were.
        float stopped = renderer.backgroundHearts.heartY[0];
        renderer.onDrawFrame(null);
        assertEquals(stopped, renderer.backgroundHearts.heartY[0], 0.0f);
    }

    @Test
    public void heartPastTheTopComesBackAtTheBottom() {
        // A heart placed exactly at the edge is moved by the next frame to -edge, at the bottom.
        renderer.backgroundHearts.heartY[1] = BackgroundHeartsManager.edge;
        renderer.onDrawFrame(null);
        assertEquals(-BackgroundHeartsManager.edge, nodeY(1), 1e-6f);
    }
}
