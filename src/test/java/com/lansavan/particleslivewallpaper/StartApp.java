/*
 * Runs the wallpaper end to end under Robolectric and prints what it finds on each step. It starts
 * an engine through LiveWallpaperTest.startEngine, then reads the renderer and the static state of
 * BackgroundManager and PackManager that the engine's start filled. It draws frames at three
 * home-screen offsets, and three more to watch the hearts move. Last, it builds each screen and
 * the dialog that the renderer's full-version call launches, and renders each one to a PNG. The
 * engine has to be started first, because every later read depends on it.
 */
package com.lansavan.particleslivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lansavan.opengleslivewallpaper.core.DialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.BackgroundHeartsManager;
import unnamed.BackgroundManager;
import unnamed.LiveWallpaperRenderer;
import unnamed.PackManager;

/**
 * Starts the app in its host as Android would: the application from the manifest, the wallpaper
 * service's engine through its life, frames of the renderer as its GL thread would draw them, then
 * each screen, saved as a PNG under target/. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * The fixed prefix lets these lines be picked out of the Maven test output.
     */
    private static void say(String line) {
        System.out.println("[start] " + line);
    }

    @Test
    public void start() throws Exception {
        say("application: " + RuntimeEnvironment.getApplication().getClass().getName());

        OpenGLES2WallpaperService.GLEngine engine = LiveWallpaperTest.startEngine();
        LiveWallpaperRenderer renderer = engine.renderer;
        say("engine created, surface 1080x1920, visible; renderer " + renderer.getClass().getSimpleName());
        say("frame interval: " + LiveWallpaperRenderer.frameIntervalMs + " ms (" + LiveWallpaperRenderer.targetFps + " fps)");
        say("background: index " + BackgroundManager.getImageIndex() + " of " + BackgroundManager.imageCount
                + ", texture " + BackgroundManager.textureLoader.width + "x" + BackgroundManager.textureLoader.height);
        // The arguments follow WallpaperService.Engine: x offset, y offset, x step, y step and
        // pixel offsets. A step of 0.25 means five home screens, so 0, 0.5 and 1 are the first,
        // middle and last.
        for (float offset : new float[] {0f, 0.5f, 1f}) {
            engine.onOffsetsChanged(offset, 0f, 0.25f, 0f, 0, 0);
            // A frame is drawn after each offset change so that the new offset reaches the
            // background node before its x is read.
            renderer.onDrawFrame(null);
            say("home screen offset " + offset + " -> picture x " + renderer.background.shaderProgram.getNode(renderer.background.nodeId).x);
        }
        // Three frames in a row let the printed heart positions show movement from frame to frame.
        for (int frame = 0; frame < 3; frame++) {
            renderer.onDrawFrame(null);
            BackgroundHeartsManager hearts = renderer.backgroundHearts;
            say("frame " + frame + ": big heart of " + PackManager.packName + " (" + PackManager.textureLoader.width + "x"
                    + PackManager.textureLoader.height + ") at (" + PackManager.bigHeartX + ", " + PackManager.bigHeartY + ") size "
                    + PackManager.bigHeartSize + "; " + BackgroundHeartsManager.heartCount + " background hearts, first at y "
                    + hearts.heartY[0]);
        }

        show(Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get(), "settings");
        show(Robolectric.buildActivity(ChooseBackgroundActivity.class).setup().get(), "choose-background");
        show(Robolectric.buildActivity(PacksSelectionActivity.class).setup().get(), "packs");
        // Under Robolectric the started activity is only recorded, not launched. Its intent is
        // taken here and handed to buildActivity, so the dialog sees the same extras.
        LiveWallpaperRenderer.showFullVersionDialog();
        Intent dialog = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        show(Robolectric.buildActivity(DialogActivity.class, dialog).setup().get(), "full-version");
    }

    private static void show(Activity activity, String name) throws Exception {
        // Runs the work posted to the main looper, such as adapter fills and layout, before the
        // screen is read or drawn.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder entries = new StringBuilder();
        // A PreferenceActivity's adapter holds Preference objects, so their titles are printed.
        // Other list screens print each item's toString.
        if (activity instanceof PreferenceActivity) {
            ListAdapter adapter = ((PreferenceActivity) activity).getListView().getAdapter();
            for (int i = 0; i < adapter.getCount(); i++)
                entries.append(" | ").append(((Preference) adapter.getItem(i)).getTitle());
        } else if (activity.findViewById(android.R.id.list) instanceof ListView) {
            ListAdapter adapter = ((ListView) activity.findViewById(android.R.id.list)).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++)
                entries.append(" | ").append(adapter.getItem(i));
        }
        say("screen " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"" + entries);

        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero size, so a decor view that has not been laid out still
        // gets a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "screen-" + name + ".png");
        // mkdirs creates target/ when it is missing. Its false result for an existing folder is
        // ignored.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("saved " + png.getPath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
