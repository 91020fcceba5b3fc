/*
 * Robolectric tests for the settings screen. Each test builds LiveWallpaperSettings once a
 * LiveWallpaperRenderer exists. It checks that taps and preference changes reach the renderer's
 * static settings, start the expected activities, or show the expected dialogs and toasts. Rows
 * are tapped through the list adapter, as a user would, or a preference's change listener is
 * called directly. The lite and full screens differ by LiveWallpaperRenderer.fullVersionBought,
 * which tearDown clears so one test's purchase does not leak into the next.
 */
package com.lansavan.particleslivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lansavan.opengleslivewallpaper.core.DialogActivity;
import com.lansavan.opengleslivewallpaper.core.SeekBarPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AdsInitializer;
import unnamed.BackgroundManager;
import unnamed.LiveWallpaperRenderer;
import unnamed.PackManager;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperSettingsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Built only for its side effect, because the screen will not open without a renderer
        // instance, as refusesToOpenWithoutRenderer shows.
        new LiveWallpaperRenderer(app);
    }

    @After
    public void tearDown() {
        // Static state outlives the test, so it is reset here.
        LiveWallpaperRenderer.fullVersionBought = false;
    }

    private LiveWallpaperSettings open() {
        // setup() runs create, start and resume, so the preference list exists when the test reads
        // it.
        return Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
    }

    /** Taps the list row of the first preference with this key, as a user would. */
    private Preference click(LiveWallpaperSettings settings, String key, int skip) {
        ListView list = settings.getListView();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // skip is tested before it is decremented: skip 0 takes the first matching row and
            // skip 1 the second.
            if (item instanceof Preference && key.equals(((Preference) item).getKey()) && skip-- == 0) {
                // Goes through the list's item-click handling, the same path a real tap takes.
                list.performItemClick(null, i, i);
                return (Preference) item;
            }
        }
        // Naming the key makes a missing or hidden entry clear in the failure report.
        throw new AssertionError("no entry " + key);
    }

    private Intent nextStarted() {
        // Returns and removes the oldest started intent not yet read, so each call consumes one.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void refusesToOpenWithoutRenderer() {
        // Stands for the wallpaper not running yet.
        LiveWallpaperRenderer.instance = null;
        // Only create() runs, because the activity finishes itself during onCreate and shows a
        // toast.
        Activity settings = Robolectric.buildActivity(LiveWallpaperSettings.class).create().get();
        assertTrue(settings.isFinishing());
        assertEquals("Please wait until wallpaper loaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void liteLocksTwoEntriesAndChangesReachTheRenderer() {
        LiveWallpaperSettings settings = open();
        // The lite screen has no performance entry.
        assertNull(settings.findPreference(LiveWallpaperRenderer.performancePref));

        // both locked entries open the full-version dialog
        for (int i = 0; i < 2; i++) {
            // Two rows share fullVersionPref as their key, so the loop taps each one in turn by
            // skip.
            Preference locked = click(settings, LiveWallpaperRenderer.fullVersionPref, i);
            assertEquals("Full version required", locked.getSummary());
            Intent dialog = nextStarted();
            assertEquals(DialogActivity.class.getName(), dialog.getComponent().getClassName());
            // The dialog intent is passed to a real DialogActivity to check that it builds its
            // content view.
            Activity shown = Robolectric.buildActivity(DialogActivity.class, dialog).setup().get();
            assertNotNull(shown.findViewById(android.R.id.content));
        }

        // the house ad opens the full version's store page
        AdsInitializer.adImageLayout.performClick();
        assertEquals("market://details?id=com.lansavan.heartslivewallpaper", nextStarted().getDataString());

        // Saving the starting value makes the check hold whichever way the setting began.
        boolean parallax = BackgroundManager.parallaxEnabled;
        // Tapping the row toggles the setting, and the static field must flip with it.
        click(settings, LiveWallpaperRenderer.parallaxBackgroundPref, 0);
        assertEquals(!parallax, BackgroundManager.parallaxEnabled);

        boolean big = PackManager.bigHeartEnabled;
        click(settings, LiveWallpaperRenderer.bigHeartPref, 0);
        assertEquals(!big, PackManager.bigHeartEnabled);
    }

    @Test
    public void fullVersionUnlocksPerformanceAndTextureQuality() {
        // Set before opening, since the screen is built as lite or full when it is created.
        LiveWallpaperRenderer.fullVersionBought = true;
        LiveWallpaperSettings settings = open();
        // The full version shows no ads layout.
        assertNull(settings.findViewById(com.lansavan.heartslivewallpaperlite.R.id.adsLayout));

        Preference performance = settings.findPreference(LiveWallpaperRenderer.performancePref);
        // The listener is called directly, bypassing the list dialog. 60 frames per second gives
        // 1000 / 60 = 16 ms by integer division.
        performance.getOnPreferenceChangeListener().onPreferenceChange(performance, "60");
        assertEquals(16, LiveWallpaperRenderer.frameIntervalMs);

        Preference quality = settings.findPreference(LiveWallpaperRenderer.texturesQualityPref);
        // A quality of 0.5 scales the background image, and the loader is asked to reload at the
        // new scale.
        quality.getOnPreferenceChangeListener().onPreferenceChange(quality, "0.5");
        assertEquals(0.5f, BackgroundManager.imageScale, 0f);
        assertTrue(BackgroundManager.textureLoader.isLoading());
    }

    @Test
    public void entriesOpenHelpStoreShareAndPacks() {
        LiveWallpaperSettings settings = open();

        // The about entry opens a help dialog whose text begins with the lite app's tagline.
        click(settings, LiveWallpaperRenderer.aboutPref, 0);
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        TextView text = help.findViewById(com.lansavan.heartslivewallpaperlite.R.id.helpTextView);
        assertTrue(text.getText().toString().startsWith("Hearts floating over your background (Lite)"));

        click(settings, LiveWallpaperRenderer.versionPref, 0);
        // The version entry opens this package's store page and asks for a rating in a toast.
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
        assertEquals("Please rate the app", ShadowToast.getTextOfLatestToast());

        click(settings, LiveWallpaperRenderer.sharePref, 0);
        // Sharing goes through a chooser that wraps the real send intent, whose text carries the
        // package name.
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));

        click(settings, LiveWallpaperRenderer.morePref, 0);
        // The more entry opens a store search for the publisher's other apps.
        assertEquals("market://search?q=pub:LansaVan", nextStarted().getDataString());

        click(settings, LiveWallpaperRenderer.packTypePref, 0);
        // The pack entry opens the pack chooser activity.
        assertEquals(PacksSelectionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backgroundListPicksOwnImage() {
        LiveWallpaperSettings settings = open();
        // Value "1" selects the user's own image, and value "0" switches back to the built-in
        // backgrounds.
        ListPreference list = (ListPreference) settings.findPreference(LiveWallpaperRenderer.backgroundPref);

        list.getOnPreferenceChangeListener().onPreferenceChange(list, "1");
        // Choosing "1" opens a chooser for any image type.
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        Intent open = picker.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", open.getType());

        // The result is given request code 200 and a content URI. The path is then stored both in
        // BackgroundManager and under backgroundPathPref.
        settings.onActivityResult(200, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/images/7")));
        assertEquals("content://media/images/7", BackgroundManager.imagePath);
        assertEquals("content://media/images/7", LiveWallpaperRenderer.preferences.getString(LiveWallpaperRenderer.backgroundPathPref, null));

        // A result that carries no data shows a failure toast.
        settings.onActivityResult(200, Activity.RESULT_OK, new Intent());
        assertEquals("Failed to get image", ShadowToast.getTextOfLatestToast());

        list.getOnPreferenceChangeListener().onPreferenceChange(list, "0");
        // Switching back to "0" clears the stored image path.
        assertEquals("", BackgroundManager.imagePath);
    }

    @Test
    public void rateDialogAppearsAfterThirtySecondsWhileUnrated() {
        // -1 stands for "not rated yet", which is the only state that shows the dialog.
        LiveWallpaperRenderer.ratingGiven = -1;
        // Counts the wait from now, in uptime seconds wrapped by uptimeModulus the same way the
        // renderer keeps them.
        LiveWallpaperRenderer.lastTimeSeconds = (SystemClock.uptimeMillis() / 1000) % LiveWallpaperRenderer.uptimeModulus;
        ActivityController<LiveWallpaperSettings> controller = Robolectric.buildActivity(LiveWallpaperSettings.class).setup();
        // No dialog appears right after opening.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // 31 seconds passes the 30-second threshold.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        // Pausing and resuming makes the screen check the elapsed time again.
        controller.pause().resume();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper, so the button's handling finishes before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LiveWallpaperRenderer.ratingGiven >= 0);
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
    }

    @Test
    public void seekBarClampsToItsRangeAllowsTheFreeRangeAndResets() {
        LiveWallpaperSettings settings = open();
        SeekBarPreference size = (SeekBarPreference) settings.findPreference(LiveWallpaperRenderer.bigHeartSizePref);
        // The seek bar exists only once the preference's view has been built.
        size.getView(null, settings.getListView());
        // The slider has 200 steps. It tops out at 2.5, and the reset value 1.0 sits at step 50.
        assertEquals(200, size.seekBar.getMax());

        size.value = 3.0f;
        // clampValue returns true when it changed the value. 3.0 is above the slider's 2.5, so it
        // is cut to 2.5, applied, and saved.
        assertTrue(size.clampValue(true, false));
        assertEquals(2.5f, size.value, 0f);
        assertEquals(2.5f, PackManager.bigHeartSize, 0f);
        // Saved as text, which is what Preferences.getFloat parses.
        assertEquals("2.5", app.getSharedPreferences("Settings", 0).getString(LiveWallpaperRenderer.bigHeartSizePref, null));

        // the free range reaches one unit past the slider's range
        size.value = 3.0f;
        // With the free range allowed, 3.0 lies within 3.5, so it is kept and the call returns
        // false.
        assertFalse(size.clampValue(true, true));
        assertEquals(3.0f, PackManager.bigHeartSize, 0f);
        size.value = 4.0f;
        // 4.0 is past the free limit of 2.5 + 1 = 3.5, so it is cut to 3.5.
        assertTrue(size.clampValue(true, true));
        assertEquals(3.5f, size.value, 0f);

        // Reset sets the size back to 1.0 and moves the slider to match.
        size.resetText.performClick();
        assertEquals(1.0f, PackManager.bigHeartSize, 0f);
        assertEquals(50, size.seekBar.getProgress());
    }
}
