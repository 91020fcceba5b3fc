/*
 * Calls invalidate on its SettingsCache for every change notification, whether or not the change
 * came from itself.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final SettingsCache owner;

    public SettingsObserver(SettingsCache settingsCache, Handler handler) {
        super(null);
        this.owner = settingsCache;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.owner.invalidate();
    }
}
