// Stand-in for the bundled measurement library's remote service interface.
package unnamed;

import android.os.RemoteException;

public interface MeasurementServiceBinder {
    void logEvent(EventParcel event, AppMetadata metadata) throws RemoteException;

    void logEventForPackage(EventParcel event, String packageName, String logTag) throws RemoteException;
}
