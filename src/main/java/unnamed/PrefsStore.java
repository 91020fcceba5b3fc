/*
 * Keeps one store per preferences name and serves flag values from a snapshot of getAll(), loaded
 * on the first read. A change to the preferences makes the listener drop the snapshot, invalidate
 * all ConfigFlag caches and notify each ConfigChangeListener, so the next getValue reads again.
 * Names with the direct boot prefix live in device-protected storage.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;

public final class PrefsStore implements FlagValueSource {
    /**
     * Guarded by the PrefsStore.class monitor, which both getInstance and the static synchronized
     * clearCache hold.
     */
    public static final Map<String, PrefsStore> INSTANCES = new ArrayMap<>();
    public final SharedPreferences.OnSharedPreferenceChangeListener changeListener = new SharedPreferences
            .OnSharedPreferenceChangeListener() {
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, final String key) {
            // Takes the same lock as getValue, so a load in progress finishes before the snapshot
            // is cleared and a snapshot taken before the change does not stay cached.
            synchronized (PrefsStore.this.lock) {
                PrefsStore.this.cachedValues = null;
                ConfigFlag.invalidateAll();
            }
            synchronized (PrefsStore.this) {
                for (final ConfigChangeListener listener : PrefsStore.this.listeners) {
                    listener.onConfigChanged();
                }
            }
        }
    };

    /**
     * Volatile so that the unlocked first read in getValue sees a snapshot published by another
     * thread.
     */
    public volatile Map<String, ?> cachedValues;
    public final Object lock = new Object();
    public final List<ConfigChangeListener> listeners = new ArrayList<>();
    public final SharedPreferences prefs;

    public PrefsStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        sharedPreferences.registerOnSharedPreferenceChangeListener(this.changeListener);
    }

    /**
     * Returns null, and caches nothing, when direct boot is supported, the name lacks the prefix
     * and the user is still locked. A later call made after unlock creates the store.
     */
    public static PrefsStore getInstance(Context context, String name) {
        if (DirectBootUtils.isDirectBootSupported() && !name.startsWith("direct_boot:")) {
            if (!DirectBootUtils.isUserUnlocked(context)) {
                return null;
            }
        }
        synchronized (PrefsStore.class) {
            PrefsStore prefsStore = INSTANCES.get(name);
            if (prefsStore == null) {
                prefsStore = new PrefsStore(openPreferences(context, name));
                INSTANCES.put(name, prefsStore);
            }
            return prefsStore;
        }
    }

    /**
     * Unregisters each store's listener before dropping the stores, so discarded stores stop
     * reacting to changes.
     */
    public static synchronized void clearCache() {
        for (PrefsStore prefsStore : INSTANCES.values()) {
            prefsStore.prefs.unregisterOnSharedPreferenceChangeListener(prefsStore.changeListener);
        }
        INSTANCES.clear();
    }

    @Override
    public final Object getValue(String key) {
        Map<String, ?> values = this.cachedValues;
        if (values == null) {
            synchronized (this.lock) {
                values = this.cachedValues;
                if (values == null) {
                    // getAll may read from disk, so StrictMode allows disk reads for this call
                    // only, and the finally block restores the previous policy.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        values = this.cachedValues = this.prefs.getAll();
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                }
            }
        }
        if (values != null) {
            return values.get(key);
        }
        return null;
    }

    public static SharedPreferences openPreferences(Context context, String name) {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            // names with the "direct_boot:" prefix are stored in device-protected storage
            if (name.startsWith("direct_boot:")) {
                Context storageContext = DirectBootUtils.isDirectBootSupported() ? context.createDeviceProtectedStorageContext() : context;
                // 12 is the length of "direct_boot:", so "direct_boot:flags" opens the file
                // "flags".
                String fileName = name.substring(12);
                return storageContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            }
            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
