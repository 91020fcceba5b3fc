/*
 * Reads and writes the app's private "Settings" file, always falling back to the caller's default
 * on a read. Writes use apply(), which updates memory at once and writes to disk in the
 * background, so a read right after a put already sees the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// The app's settings, in the "Settings" SharedPreferences. Numbers are stored as strings.
public class Preferences {
    public final SharedPreferences prefs;

    public Preferences(Context context) {
        prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    // A missing or unreadable value gives defValue.
    public float getFloat(String key, float defValue) {
        // Example: a stored "2.5" gives 2.5f, and a stored "abc" throws NumberFormatException and
        // gives defValue.
        try {
            return Float.parseFloat(prefs.getString(key, String.valueOf(defValue)));
        } catch (NumberFormatException | ClassCastException e) {
            return defValue;
        }
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences holds listeners weakly, so the caller must keep its own reference for
        // as long as it wants callbacks.
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
