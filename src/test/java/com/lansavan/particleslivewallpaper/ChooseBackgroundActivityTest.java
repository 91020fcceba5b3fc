/*
 * Robolectric tests for choosing a background by swiping and tapping in ChooseBackgroundActivity.
 * Setup builds a renderer and drives it through surface creation, a 1080 x 1920 size and one
 * frame, so BackgroundManager has a texture loader. That loader's width shows which image was
 * loaded. The tests check the static image index, the string stored under backgroundImagePref, and
 * the view_item and select_content events that Robolectric's ShadowLog records under the Analytics
 * tag.
 */
package com.lansavan.particleslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.BackgroundManager;
import unnamed.LiveWallpaperRenderer;

@RunWith(RobolectricTestRunner.class)
public class ChooseBackgroundActivityTest {
    private LiveWallpaperRenderer renderer;
    private SharedPreferences settings;

    @Before
    public void setUp() {
        // This is the same file that Preferences uses, so the test reads exactly what the app
        // wrote.
        settings = RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0);
        renderer = new LiveWallpaperRenderer(RuntimeEnvironment.getApplication());
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 1080, 1920);
        renderer.onDrawFrame(null);
    }

    private static MotionEvent at(float x, float y) {
        // onFling here looks only at the x and y positions, so the time and action are fixed.
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0);
    }

    private boolean viewItemLogged(String id) {
        // ShadowLog keeps Log calls in memory, so analytics events are matched by their tag and
        // message text.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics"))
            if (item.msg.contains("view_item") && item.msg.contains(id))
                return true;
        return false;
    }

    @Test
    public void swipesAndTapsSwitchSaveAndReloadTheBackground() {
        ActivityController<ChooseBackgroundActivity> controller = Robolectric.buildActivity(ChooseBackgroundActivity.class).setup();
        ChooseBackgroundActivity chooser = controller.get();
        assertEquals(0, BackgroundManager.getImageIndex());
        // Nothing is stored before the first change.
        assertNull(settings.getString(LiveWallpaperRenderer.backgroundImagePref, null));

        // A fling of 500 px to the left at velocity -1000 moves to the next image, index 1.
        chooser.onFling(at(600, 500), at(100, 520), -1000, 0);
        assertEquals(1, BackgroundManager.getImageIndex());
        assertEquals("1", settings.getString(LiveWallpaperRenderer.backgroundImagePref, null));
        // Index 1 is reported as background2, which is one higher than the index.
        assertTrue(viewItemLogged("background2"));
        // A frame is drawn so the newly chosen image is loaded before its width is read.
        renderer.onDrawFrame(null);
        // The image at index 1 is 440 px wide.
        assertEquals(440, BackgroundManager.textureLoader.width);

        chooser.onFling(at(100, 500), at(600, 500), 1000, 0);
        chooser.onFling(at(100, 500), at(600, 500), 1000, 0);
        // Two flings to the right from index 1 go 1 to 0, then wrap from 0 to 2, so the list has
        // three images.
        assertEquals(2, BackgroundManager.getImageIndex());
        renderer.onDrawFrame(null);
        // The image at index 2 is 400 px wide.
        assertEquals(400, BackgroundManager.textureLoader.width);

        // The tap is handled with a null event. From index 2 it leaves index 0, saved as "0".
        chooser.onSingleTapUp(null);
        assertEquals(0, BackgroundManager.getImageIndex());
        assertEquals("0", settings.getString(LiveWallpaperRenderer.backgroundImagePref, null));

        // Destroying the activity logs select_content for the final choice, Background0.
        controller.destroy();
        boolean selected = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics"))
            selected |= item.msg.contains("select_content") && item.msg.contains("Background0");
        assertTrue(selected);
    }

    @Test
    public void flingsThatAreShortSlowOrVerticalDoNothing() {
        ChooseBackgroundActivity chooser = Robolectric.buildActivity(ChooseBackgroundActivity.class).setup().get();
        // Moves only 100 px, which is too short.
        chooser.onFling(at(600, 500), at(500, 500), -1000, 0);
        // Velocity 50 is too slow.
        chooser.onFling(at(600, 500), at(100, 500), -50, 0);
        // The vertical velocity is as large as the horizontal one.
        chooser.onFling(at(600, 100), at(100, 500), -1000, -1000);
        assertEquals(0, BackgroundManager.getImageIndex());
        // contains is checked, not just null, to show that a rejected fling writes nothing at all.
        assertFalse(settings.contains(LiveWallpaperRenderer.backgroundImagePref));
    }
}
