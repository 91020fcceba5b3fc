/*
 * When run, sends one event through the service binder that a ServiceConnector holds.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

public final class SendEventTask implements Runnable {
    public final EventParcel event;
    public final boolean internal;
    public final AppMetadata eventParams;
    public final String eventName;
    public final boolean persistent;
    public final ServiceConnector service;

    public SendEventTask(ServiceConnector serviceConnector, boolean persistent, boolean internal, EventParcel event, AppMetadata eventParams, String eventName) {
        this.service = serviceConnector;
        this.persistent = persistent;
        this.internal = internal;
        this.event = event;
        this.eventParams = eventParams;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        MeasurementServiceBinder binder = ServiceConnector.getService(this.service);
        // Without a bound service the event is dropped and afterServiceCall is skipped.
        if (binder == null) {
            this.service.logger().error().log("Discarding data. Failed to send event to service");
            return;
        }
        if (this.persistent) {
            // Persistent events go through the connector, which receives null in place of the
            // event when internal is set.
            this.service.sendEvent(binder, this.internal ? null : this.event, this.eventParams);
        } else {
            try {
                // An empty eventName logs the event with its app metadata. Otherwise the event
                // goes to logEventForPackage along with eventName and the logger's tag.
                if (TextUtils.isEmpty(this.eventName)) {
                    binder.logEvent(this.event, this.eventParams);
                } else {
                    binder.logEventForPackage(this.event, this.eventName, this.service.logger().logTag());
                }
            } catch (RemoteException e) {
                this.service.logger().error().logWithValue("Failed to send event to the service", e);
            }
        }
        ServiceConnector.afterServiceCall(this.service);
    }
}
