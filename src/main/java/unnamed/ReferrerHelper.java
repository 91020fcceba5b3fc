/*
 * Keeps one referrer in persisted preferences as a URL plus the time it was stored, and later logs
 * it as an event. storeReferrer encodes the origin as the URL path and the bundle's entries as
 * query parameters. Once the cache has outlived its configured duration, sendReferrerIfNeeded logs
 * a fallback event with source and medium "(not set)"; otherwise it logs the stored referrer. A
 * timestamp above 0 marks a cached referrer, and each sendReferrerIfNeeded call that finds one
 * resets the timestamp to 0, so each stored referrer is handled once.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

public final class ReferrerHelper {
    public final MeasurementHost app;

    public ReferrerHelper(MeasurementHost measurementHost) {
        this.app = measurementHost;
    }

    public final void sendReferrerIfNeeded() {
        this.app.scheduler().checkOnWorkerThread();
        if (!hasCachedReferrer()) {
            return;
        }
        if (isCacheExpired()) {
            this.app.persistedPrefs().referrerUrl.set(null);
            Bundle bundle = new Bundle();
            bundle.putString("source", "(not set)");
            bundle.putString("medium", "(not set)");
            bundle.putString("", "intent");
            bundle.putLong("", 1L);
            this.app.eventLogger().logEvent("auto", "", bundle);
        } else {
            String referrerUrl = this.app.persistedPrefs().referrerUrl.get();
            if (TextUtils.isEmpty(referrerUrl)) {
                this.app.logger().warning().log("Cache still valid but referrer not found");
            } else {
                // timestamp rounded down to the previous whole hour
                long referrerHour = ((this.app.persistedPrefs().referrerTimestamp.get() / DateUtils.HOUR_IN_MILLIS) - 1) * DateUtils.HOUR_IN_MILLIS;
                Uri uri = Uri.parse(referrerUrl);
                Bundle params = new Bundle();
                for (String name : uri.getQueryParameterNames()) {
                    params.putString(name, uri.getQueryParameter(name));
                }
                // The time sent with the event is the whole-hour floor of the saved timestamp
                // minus one hour: 7,250,000 ms gives 2 hours, minus 1, so 3,600,000.
                params.putLong("", referrerHour);
                this.app.eventLogger().logEvent(uri.getPath(), "", params);
            }
            this.app.persistedPrefs().referrerUrl.set(null);
        }
        this.app.persistedPrefs().referrerTimestamp.set(0L);
    }

    public final void storeReferrer(String origin, Bundle bundle) {
        String value;
        this.app.scheduler().checkOnWorkerThread();
        if (!this.app.isSuppressed()) {
            // A null or empty bundle gives no URL, so nothing is stored and any earlier referrer
            // stays.
            if (bundle == null || bundle.isEmpty()) {
                value = null;
            } else {
                if (origin == null || origin.isEmpty()) {
                    origin = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(origin);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                value = builder.build().toString();
            }
            if (!TextUtils.isEmpty(value)) {
                this.app.persistedPrefs().referrerUrl.set(value);
                this.app.persistedPrefs().referrerTimestamp.set(this.app.clock().currentTime());
            }
        }
    }

    public final void clearExpiredReferrer() {
        if (hasCachedReferrer() && isCacheExpired()) {
            // Only the URL is cleared and the timestamp stays. A later sendReferrerIfNeeded
            // therefore still sees an expired cache and logs the "(not set)" event.
            this.app.persistedPrefs().referrerUrl.set(null);
        }
    }

    public final boolean isCacheExpired() {
        if (!hasCachedReferrer()) {
            return false;
        }
        return this.app.clock().currentTime() - this.app.persistedPrefs().referrerTimestamp.get() > this.app.config().getLong(null, ConfigFlags.REFERRER_CACHE_DURATION);
    }

    public final boolean hasCachedReferrer() {
        return this.app.persistedPrefs().referrerTimestamp.get() > 0;
    }
}
