/*
 * Sends default event parameters and app info to the measurement service obtained from the client.
 * When the client has no service, or the call throws RemoteException, an error is logged and the
 * task ends without retrying.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SendDefaultParamsTask implements Runnable {
    public final ServiceClient client;
    public final Bundle parameters;
    public final AppInfo appInfo;

    public SendDefaultParamsTask(ServiceClient client, Bundle bundle, AppInfo appInfo) {
        this.client = client;
        this.parameters = bundle;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        MeasurementService service = ServiceClient.getService(this.client);
        if (service == null) {
            this.client.logger().error().log("Failed to send default event parameters to service");
            return;
        }
        try {
            service.setDefaultEventParameters(this.parameters, this.appInfo);
        }
        catch (RemoteException err) {
            this.client.logger().error().logWith("Failed to send default event parameters to service", err);
        }
    }
}
