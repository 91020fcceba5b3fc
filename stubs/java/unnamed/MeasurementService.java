// Stand-in for the bundled measurement library's service: its store manager and default event parameters.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public class MeasurementService {
    public final Manager manager = new Manager();
    public Bundle defaultEventParameters;

    public static Manager getManager(MeasurementService service) {
        return service.manager;
    }

    public void setDefaultEventParameters(Bundle params, AppInfo appInfo) throws RemoteException {
        this.defaultEventParameters = params;
    }

    public static class Manager {
        public final Store store = new Store();
        public boolean initialized;

        public void ensureInitialized() {
            this.initialized = true;
        }

        public Store getStore() {
            return this.store;
        }
    }

    /** Stored values by app id, name and origin. */
    public static class Store {
        public final Map<String, Object> values = new HashMap<>();

        public Object query(String appId, String name, String origin) {
            return this.values.get(appId + "/" + name + "/" + origin);
        }
    }
}
