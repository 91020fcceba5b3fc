// Stand-in for the bundled analytics service: the app's analytics (logEvent writes to the log)
// and the measurement API that the tasks extending AnalyticsServiceStub call.
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class AnalyticsService {
    public int maxUserProperties = 25;
    public String currentScreenName;
    public final Bundle conditionalProperties = new Bundle();

    public AnalyticsService() {
    }

    public static AnalyticsService getService(AnalyticsService service) {
        return service;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("Analytics", name + " " + params);
    }

    public void setConditionalUserProperty(Bundle property, String origin) {
        this.conditionalProperties.putBundle(property.getString("name"), property);
    }

    public void clearConditionalUserProperty(String name, String origin, Bundle params) {
        this.conditionalProperties.remove(name);
    }

    public void getMaxUserProperties(String appId, ResultCallback callback) {
        callback.onResult(this.maxUserProperties);
    }

    public void getCurrentScreenName(ResultCallback callback) {
        callback.onResult(this.currentScreenName);
    }

    /** A task run against this service; run() executes it. */
    public class AnalyticsServiceStub implements Runnable {
        public String origin;

        public AnalyticsServiceStub() {
        }

        @Override
        public void run() {
            execute();
        }

        public void execute() {
        }

        public void onFailure() {
        }
    }
}
