/*
 * Settings screen for the wallpaper that turns user choices into stored preferences and then into
 * live renderer state. onCreate stops early unless the renderer already exists; otherwise it
 * publishes this activity to LiveWallpaperRenderer and builds the listeners. Each onResume
 * rebuilds the screen from the settings XML and re-registers for preference changes. Through
 * onSettingsReady and setupPreferences it then wires the listeners or locks the full-version
 * items. Edits are written through LiveWallpaperRenderer.preferences, and
 * onSharedPreferenceChanged passes each changed key to applySetting, which copies the value into
 * static fields. A custom background goes from imagePickListener through a system picker to
 * onActivityResult and then to BackgroundManager.
 */
package com.lansavan.particleslivewallpaper;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lansavan.heartslivewallpaperlite.R;

import unnamed.AdsInitializer;
import unnamed.BackgroundHeartsManager;
import unnamed.BackgroundManager;
import unnamed.LiveWallpaperRenderer;
import unnamed.PackManager;

public class LiveWallpaperSettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, LiveWallpaperRenderer.ActivityProvider
{
    /**
     * All three stay null until createListeners runs in onCreate; setupPreferences does nothing
     * while the change or click listener is still null.
     */
    public Preference.OnPreferenceClickListener clickListener = null;
    public Preference.OnPreferenceChangeListener changeListener = null;
    public Preference.OnPreferenceChangeListener imagePickListener = null;

    /**
     * Matched against requestCode in onActivityResult and onRequestPermissionsResult respectively.
     */
    private final static int REQUEST_CODE_PICK_IMAGE = 200;
    private final static int REQUEST_CODE_WRITE_STORAGE = 120;

    /**
     * setupPreferences locks these keys when fullVersionBought is false and otherwise wires them
     * to changeListener.
     */
    public final String[] changeKeys = {LiveWallpaperRenderer.performancePref, LiveWallpaperRenderer.texturesQualityPref};

    /**
     * Builds all three listeners; setupPreferences only attaches them, so this has to run first,
     * as it does in onCreate.
     */
    public void createListeners()
    {
        clickListener = null;
        // Each recognised key is handled and returns true; any other key, such as backgroundPref,
        // falls through to false and leaves the rest of the default click handling in place.
        clickListener = new Preference.OnPreferenceClickListener()
        {
            public boolean onPreferenceClick(Preference preference)
            {
                String key = preference.getKey();

                if (key.equals(LiveWallpaperRenderer.morePref))
                {
                    LiveWallpaperRenderer.openStorePage(GlobalApplication.appContext.getString(R.string.all_apps), getApplicationContext());
                    return true;
                }
                if (key.equals(LiveWallpaperRenderer.versionPref))
                {
                    // The version item also works as a rating link: it opens the store rating,
                    // shows the vote toast and logs a view_item event.
                    LiveWallpaperRenderer.openStoreRating();

                    Toast.makeText(getApplicationContext(), getString(R.string.vote_string), Toast.LENGTH_LONG).show();

                    Bundle params = new Bundle();
                    params.putString("item_name", "Version");
                    LiveWallpaperRenderer.analytics.logEvent("view_item", params);

                    return true;
                }
                if (key.equals(LiveWallpaperRenderer.sharePref))
                {
                    LiveWallpaperRenderer.shareApp(GlobalApplication.appContext);

                    Bundle params = new Bundle();
                    params.putString("item_name", "Share");
                    LiveWallpaperRenderer.analytics.logEvent("view_item", params);

                    return true;
                }

                if (key.equals(LiveWallpaperRenderer.aboutPref))
                {
                    showHelpDialog();
                    return true;
                }

                if (key.equals(LiveWallpaperRenderer.fullVersionPref))
                {
                    // The cast assumes every locked item is a ListPreference.
                    // Preference.performClick opens the list's dialog before it calls this
                    // listener, so the dialog is dismissed before the full-version dialog appears.
                    ListPreference list = (ListPreference) preference;
                    Dialog dialog = list.getDialog();
                    dialog.dismiss();

                    LiveWallpaperRenderer.showFullVersionDialog();

                    Bundle params = new Bundle();
                    params.putString("item_name", "Full version locked content");
                    LiveWallpaperRenderer.analytics.logEvent("view_item", params);
                    return true;
                }

                if (key.equals(LiveWallpaperRenderer.packTypePref))
                {
                    // Choosing a pack leaves this screen for PacksSelectionActivity instead of
                    // showing a list.
                    Intent intent = new Intent(GlobalApplication.appContext, PacksSelectionActivity.class);
                    startActivity(intent);
                    return true;
                }

                return false;
            }
        };

        changeListener = null;
        // Accepts only Boolean and String values and writes them through
        // LiveWallpaperRenderer.preferences under the same key; returning false for any other type
        // makes the preference reject the change.
        changeListener = new Preference.OnPreferenceChangeListener()
        {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue)
            {
                String key = preference.getKey();
                if (newValue instanceof Boolean)
                {
                    LiveWallpaperRenderer.preferences.putBoolean(key, (Boolean) newValue);
                    return true;
                }
                if (newValue instanceof String)
                {
                    LiveWallpaperRenderer.preferences.putString(key, (String) newValue);
                    return true;
                }
                return false;
            }
        };


        imagePickListener = null;
        // Handles the background list. A value that parses to 0 clears any custom image path, and
        // any other value opens an image picker; in both cases the value is stored and accepted.
        imagePickListener = new Preference.OnPreferenceChangeListener()
        {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue)
            {
                String key = preference.getKey();
                if (newValue instanceof Boolean)
                {
                    LiveWallpaperRenderer.preferences.putBoolean(key, (Boolean) newValue);
                    return true;
                }

                if (newValue instanceof String)
                {
                    String value = (String) newValue;
                    // Every list value must be an integer string, because Integer.valueOf throws
                    // NumberFormatException otherwise.
                    int valueNum = Integer.valueOf(value);

                    if (valueNum == 0)
                    {
                        BackgroundManager.setImagePath("");
                    }
                    else
                    {
                        int permissionState = ContextCompat.checkSelfPermission(LiveWallpaperSettings.this, Manifest.permission.READ_EXTERNAL_STORAGE);

                        if (permissionState != PackageManager.PERMISSION_GRANTED)
                        {
                            ActivityCompat.shouldShowRequestPermissionRationale(LiveWallpaperSettings.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                            // The permission request is asynchronous and its outcome is not
                            // awaited; the picker below is launched at once either way.
                            ActivityCompat.requestPermissions(LiveWallpaperSettings.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_STORAGE);
                        }

                        Intent intent = new Intent();
                        // From KitKat, ACTION_OPEN_DOCUMENT with a persistable grant lets
                        // onActivityResult keep access to the picked URI across restarts; older
                        // versions fall back to ACTION_GET_CONTENT.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        {
                            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        }
                        else
                            intent.setAction(Intent.ACTION_GET_CONTENT);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        {
                            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                        }

                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.setType("image/*");

                        Intent chooser = Intent.createChooser(intent, getString(R.string.background));
                        startActivityForResult(chooser, REQUEST_CODE_PICK_IMAGE);
                    }

                    // The value is stored right away, before the picker returns and whether or not
                    // an image is then chosen.
                    LiveWallpaperRenderer.preferences.putString(key, value);
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * Runs from onSettingsReady after onResume has inflated the screen, so every findPreference
     * call below assumes the settings XML is loaded.
     */
    public void setupPreferences()
    {
        if (changeListener == null || clickListener == null)
            return;

        ListPreference backgroundList = (ListPreference) findPreference(LiveWallpaperRenderer.backgroundPref);
        backgroundList.setOnPreferenceChangeListener(imagePickListener);

        if (!LiveWallpaperRenderer.fullVersionBought)
        {
            for (String changeKey : changeKeys)
            {
                PreferenceScreen screen = getPreferenceScreen();
                Preference preference = screen.findPreference(changeKey);

                if (preference != null)
                {
                    // Renaming the key sends clicks to the full-version branch of clickListener,
                    // and later lookups by the old key no longer find this item.
                    preference.setKey(LiveWallpaperRenderer.fullVersionPref);
                    preference.setLayoutResource(R.layout.fullversion_preference);
                    preference.setOnPreferenceClickListener(clickListener);
                    preference.setSummary(getString(R.string.full_required));
                }
            }
        }
        else
        {
            final RelativeLayout adsLayout = (RelativeLayout) findViewById(R.id.adsLayout);
            // When the full version is owned and the ads layout still has children, the layout is
            // hidden, every view in its parent is removed and the settings XML is added again.
            // This activity stays unregistered from preference changes until that re-add is done.
            if (adsLayout != null && adsLayout.getChildCount() > 0)
            {
                adsLayout.setVisibility(View.GONE);
                LiveWallpaperRenderer.preferences.unregisterListener(this);
                ViewGroup parent = (ViewGroup) adsLayout.getParent();
                if (parent != null)
                   parent.removeAllViewsInLayout();

                addPreferencesFromResource(R.xml.settings);
                LiveWallpaperRenderer.preferences.registerListener(this);
            }

            for (String changeKey : changeKeys)
            {
                PreferenceScreen screen = getPreferenceScreen();
                Preference preference  = screen.findPreference(changeKey);

                if (preference != null)
                    preference.setOnPreferenceChangeListener(changeListener);
            }


            ListPreference performanceListPref = (ListPreference) findPreference(LiveWallpaperRenderer.performancePref);

            if (performanceListPref != null)
            {
                // Both sides are rounded before comparing, so a targetFps of 29.6 and a saved "30"
                // count as equal. A mismatch, such as a saved "60" against 30, rewrites the list
                // value with String.valueOf, giving "30.0". getValue must hold a number for
                // Float.valueOf to parse.
                int displayedFps = Math.round(LiveWallpaperRenderer.targetFps);
                int savedFps = Math.round(Float.valueOf(performanceListPref.getValue()));

                if (displayedFps != savedFps)
                    performanceListPref.setValue(String.valueOf(LiveWallpaperRenderer.targetFps));
            }
        }

        // Each of these keys must exist in the inflated screen, because findPreference returns
        // null for a missing key and the call on that null would throw.
        findPreference(LiveWallpaperRenderer.parallaxBackgroundPref).setOnPreferenceChangeListener(changeListener);
        findPreference(LiveWallpaperRenderer.backgroundHeartsPref).setOnPreferenceChangeListener(changeListener);
        findPreference(LiveWallpaperRenderer.bigHeartPref).setOnPreferenceChangeListener(changeListener);
        findPreference(LiveWallpaperRenderer.quickSettingsPref).setOnPreferenceChangeListener(changeListener);
        findPreference(LiveWallpaperRenderer.aboutPref).setOnPreferenceClickListener(clickListener);
        final Preference versionPreference = findPreference(LiveWallpaperRenderer.versionPref);
        versionPreference.setOnPreferenceClickListener(clickListener);
        versionPreference.setSummary(getString(R.string.version_word) + " 2.0");
        findPreference(LiveWallpaperRenderer.sharePref).setOnPreferenceClickListener(clickListener);
        findPreference(LiveWallpaperRenderer.morePref).setOnPreferenceClickListener(clickListener);
        findPreference(LiveWallpaperRenderer.backgroundPref).setOnPreferenceClickListener(clickListener);
        findPreference(LiveWallpaperRenderer.packTypePref).setOnPreferenceClickListener(clickListener);

        // Sets the shared wallpaperState to 1, the same value that onSettingsReady,
        // onActivityResult and onResume assign.
        LiveWallpaperRenderer.wallpaperState = 1;
    }


    /**
     * Copies the stored value for one key into the matching static field. The current field value
     * is passed as the default, so an absent value leaves the field unchanged, and keys with no
     * branch are ignored.
     */
    public void applySetting(String key)
    {
        if (key.equals(LiveWallpaperRenderer.performancePref))
        {
            // A target of exactly 0 is not negative, so it gives 1000/0f = Infinity, which the
            // long cast turns into Long.MAX_VALUE.
            LiveWallpaperRenderer.targetFps = LiveWallpaperRenderer.preferences.getFloat(key, LiveWallpaperRenderer.targetFps);

            // A negative fps stores an interval of 0. LansaVanGLSurfaceView then uses its fixed 60
            // ms delay instead. Otherwise the interval is 1000/fps, for example 30 fps gives 33
            // ms.
            if (LiveWallpaperRenderer.targetFps < 0)
                LiveWallpaperRenderer.frameIntervalMs = 0;
            else
                LiveWallpaperRenderer.frameIntervalMs = (long) (1000.0f / LiveWallpaperRenderer.targetFps);
        }

        else if (key.equals(LiveWallpaperRenderer.texturesQualityPref))
        {
            BackgroundManager.imageScale = LiveWallpaperRenderer.preferences.getFloat(key, BackgroundManager.imageScale);
            // A new imageScale takes effect only once the textures load again, so a reload is
            // requested right after it is set.
            BackgroundManager.textureLoader.requestLoad();
        }
        else if (key.equals(LiveWallpaperRenderer.autoPlayPref))
        {
            LiveWallpaperRenderer.autoPlay = LiveWallpaperRenderer.preferences.getBoolean(key, LiveWallpaperRenderer.autoPlay);
        }
        else if (key.equals(LiveWallpaperRenderer.smokePref))
        {
            LiveWallpaperRenderer.smokeEnabled = LiveWallpaperRenderer.preferences.getBoolean(key, LiveWallpaperRenderer.smokeEnabled);
        }
        else if (key.equals(LiveWallpaperRenderer.cloudsPref))
        {
            LiveWallpaperRenderer.cloudsEnabled = LiveWallpaperRenderer.preferences.getBoolean(key, LiveWallpaperRenderer.cloudsEnabled);
        }
        else if (key.equals(LiveWallpaperRenderer.parallaxBackgroundPref))
        {
            BackgroundManager.parallaxEnabled = LiveWallpaperRenderer.preferences.getBoolean(key, BackgroundManager.parallaxEnabled);
        }
        else if (key.equals(LiveWallpaperRenderer.bigHeartPref))
        {
            PackManager.bigHeartEnabled = LiveWallpaperRenderer.preferences.getBoolean(key, PackManager.bigHeartEnabled);
        }
        else if (key.equals(LiveWallpaperRenderer.backgroundHeartsPref))
        {
            BackgroundHeartsManager.enabled = LiveWallpaperRenderer.preferences.getBoolean(key, BackgroundHeartsManager.enabled);
        }
        else if (key.equals(LiveWallpaperRenderer.quickSettingsPref))
        {
            LiveWallpaperRenderer.quickSettingsEnabled = LiveWallpaperRenderer.preferences.getBoolean(key, LiveWallpaperRenderer.quickSettingsEnabled);
        }
        else if (key.equals(LiveWallpaperRenderer.bigHeartSizePref))
        {
            // The size goes through PackManager.setBigHeartSize, unlike the position fields below,
            // which are assigned directly.
            PackManager.setBigHeartSize(LiveWallpaperRenderer.preferences.getFloat(key, PackManager.bigHeartSize));
        }
        else if (key.equals(LiveWallpaperRenderer.bigHeartXPositionPref))
        {
            PackManager.bigHeartX = LiveWallpaperRenderer.preferences.getFloat(key, PackManager.bigHeartX);
        }
        else if (key.equals(LiveWallpaperRenderer.bigHeartYPositionPref))
        {
            PackManager.bigHeartY = LiveWallpaperRenderer.preferences.getFloat(key, PackManager.bigHeartY);
        }
    }

    /**
     * Publishes this activity as the renderer's activity and settings screen before the
     * preferences are wired.
     */
    public void onSettingsReady()
    {
        LiveWallpaperRenderer.wallpaperState = 1;
        LiveWallpaperRenderer.activity = this;
        LiveWallpaperRenderer.wallpaperSettings = this;

        setupPreferences();
    }

    /**
     * Takes the picked URI as a string, hands it to BackgroundManager and logs a select_content
     * event.
     */
    public void setBackgroundImage(String resourceUri)
    {
        BackgroundManager.setImagePath(resourceUri);

        Bundle params = new Bundle();
        params.putString("content_type", "Choose background");
        params.putString("item_id", "Own background image");
        LiveWallpaperRenderer.analytics.logEvent("select_content", params);
    }

    public void showHelpDialog()
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.help, null);

        TextView helpText = (TextView) view.findViewById(R.id.helpTextView);
        // Without the full version, lite_word is added in parentheses after the description; both
        // forms end with a blank line and then help_text.
        if (LiveWallpaperRenderer.fullVersionBought)
            helpText.setText(getString(R.string.description) + "\n\n" + getString(R.string.help_text));
        else
            helpText.setText(getString(R.string.description) + " (" + getString(R.string.lite_word) + ")\n\n" + getString(R.string.help_text));

        alertDialogBuilder.setView(view);
        alertDialogBuilder.setTitle(getString(R.string.about_word));
        alertDialogBuilder.show();

        Bundle params = new Bundle();
        params.putString("item_name", "Help");
        LiveWallpaperRenderer.analytics.logEvent("view_item", params);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent)
    {
        // Results arrive before onResume runs again, so the renderer's activity fields are
        // restored here first.
        LiveWallpaperRenderer.wallpaperState = 1;
        LiveWallpaperRenderer.activity = this;
        LiveWallpaperRenderer.wallpaperSettings = this;

        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && intent != null)
        {
            final Uri resourceUri = intent.getData();
            int takeFlags = intent.getFlags();
            // Only the read and write grant bits may be passed to takePersistableUriPermission, so
            // every other flag of the returned intent is masked off.
            takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                ContentResolver resolver = getContentResolver();
                if (resourceUri != null && resolver != null)
                {
                    try
                    {
                        resolver.takePersistableUriPermission(resourceUri, takeFlags);
                    }
                    catch (SecurityException e)
                    {
                        Toast.makeText(getApplicationContext(), "Access not granted to " + resourceUri.toString(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            String imagePath = null;

            try
            {
                // A null Uri makes toString throw; the catch leaves imagePath null, and that
                // triggers the failure toast.
                imagePath = resourceUri.toString();
            }
            catch (NullPointerException e)
            {
                e.printStackTrace();
            }

            if (imagePath == null)
            {
                Toast.makeText(getApplicationContext(), "Failed to get image", Toast.LENGTH_LONG).show();
            }
            else if (imagePath.length() > 0)
            {
                setBackgroundImage(imagePath);
            }
            else
            {
                Toast.makeText(getApplicationContext(), "Path of image has null length", Toast.LENGTH_LONG).show();
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without a renderer instance the screen closes at once. The return skips registration and
        // listener setup, and a finish inside onCreate goes straight to onDestroy without
        // onResume.
        if (LiveWallpaperRenderer.getInstance() == null)
        {
            Toast.makeText(getApplicationContext(), "Please wait until wallpaper loaded", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        LiveWallpaperRenderer.setActivityProvider(this);
        LiveWallpaperRenderer.wallpaperSettings = this;
        LiveWallpaperRenderer.activity = this;

        createListeners();

        Bundle params = new Bundle();
        params.putString("destination", "Settings");
        LiveWallpaperRenderer.analytics.logEvent("app_open", params);
    }

    /**
     * Implements the ActivityProvider hook by handing the renderer this activity.
     */
    @Override
    public Activity getActivity()
    {
        return this;
    }

    @Override
    public void onDestroy()
    {
        // Clears every static reference set in onCreate, onResume and onActivityResult, so the
        // renderer no longer points at this activity once it is destroyed.
        LiveWallpaperRenderer.setActivityProvider(null);
        LiveWallpaperRenderer.wallpaperSettings = null;
        LiveWallpaperRenderer.activity = null;

        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The activity is unregistered here and registered again in onResume, so it passes changes
        // to applySetting only between onResume and onPause.
        LiveWallpaperRenderer.preferences.unregisterListener(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Only REQUEST_CODE_WRITE_STORAGE, the code imagePickListener uses, is matched.
        switch (requestCode)
        {
            case REQUEST_CODE_WRITE_STORAGE:
            {
                if (grantResults.length > 0)
                {

                }
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The screen is emptied before the XML is added again, so resuming repeatedly does not
        // stack copies of the preferences.
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null)
            screen.removeAll();

        LiveWallpaperRenderer.wallpaperState = 1;
        LiveWallpaperRenderer.activity = this;
        LiveWallpaperRenderer.wallpaperSettings = this;

        AdsInitializer.setupSettingsView(this);
        addPreferencesFromResource(R.xml.settings);
        // Unregistering first keeps this activity registered only once, however often onResume
        // runs.
        LiveWallpaperRenderer.preferences.unregisterListener(this);
        LiveWallpaperRenderer.preferences.registerListener(this);
        onSettingsReady();

        if (LiveWallpaperRenderer.ratingGiven < 0.0f)
        {
            // Uptime is reduced to seconds modulo uptimeModulus. For example, with a modulus above
            // 125, 125000 ms gives 125 s; with lastTimeSeconds at 90 the delta is 35, which
            // reaches 30, so the rate dialog is shown. After the modulus wraps, the delta can turn
            // negative and no dialog appears.
            LiveWallpaperRenderer.lastUpdateTime = ((SystemClock.uptimeMillis() / 1000) % LiveWallpaperRenderer.uptimeModulus);
            long deltaSeconds = LiveWallpaperRenderer.lastUpdateTime - LiveWallpaperRenderer.lastTimeSeconds;

            if (deltaSeconds >= 30)
            {
                LiveWallpaperRenderer.showRateDialog();
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
    {
        // Every changed key goes to applySetting, which ignores keys it has no branch for.
        applySetting(key);
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }
}
