// Stand-in for the bundled measurement library's connection to the remote measurement service.
package unnamed;

import android.os.RemoteException;
import android.os.SystemClock;

public class ServiceConnector {
    public MeasurementServiceBinder binder;
    public long lastCallTime;
    public final MeasurementLogger logger = new MeasurementLogger("Measurement");

    public static MeasurementServiceBinder getService(ServiceConnector connector) {
        return connector.binder;
    }

    public static void afterServiceCall(ServiceConnector connector) {
        connector.lastCallTime = SystemClock.elapsedRealtime();
    }

    public MeasurementLogger logger() {
        return this.logger;
    }

    public void sendEvent(MeasurementServiceBinder binder, EventParcel event, AppMetadata metadata) {
        try {
            binder.logEvent(event, metadata);
        } catch (RemoteException e) {
            logger().error().logWithValue("Failed to send event to the service", e);
        }
    }
}
