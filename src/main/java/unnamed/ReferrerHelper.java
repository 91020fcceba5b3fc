package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Pair;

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
            String a = this.app.persistedPrefs().referrerUrl.get();
            if (TextUtils.isEmpty(a)) {
                this.app.logger().warning().log("Cache still valid but referrer not found");
            } else {
                // timestamp rounded down to the previous whole hour
                long a2 = ((this.app.persistedPrefs().referrerTimestamp.get() / DateUtils.HOUR_IN_MILLIS) - 1) * DateUtils.HOUR_IN_MILLIS;
                Uri parse = Uri.parse(a);
                Bundle bundle2 = new Bundle();
                Pair pair = new Pair(parse.getPath(), bundle2);
                for (String str : parse.getQueryParameterNames()) {
                    bundle2.putString(str, parse.getQueryParameter(str));
                }
                ((Bundle) pair.second).putLong("", a2);
                this.app.eventLogger().logEvent((String) pair.first, "", (Bundle) pair.second);
            }
            this.app.persistedPrefs().referrerUrl.set(null);
        }
        this.app.persistedPrefs().referrerTimestamp.set(0L);
    }

    public final void storeReferrer(String str, Bundle bundle) {
        String value;
        this.app.scheduler().checkOnWorkerThread();
        if (!this.app.isSuppressed()) {
            if (bundle == null || bundle.isEmpty()) {
                value = null;
            } else {
                if (str == null || str.isEmpty()) {
                    str = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(str);
                for (String str2 : bundle.keySet()) {
                    builder.appendQueryParameter(str2, bundle.getString(str2));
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
