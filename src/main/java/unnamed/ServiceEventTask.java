/*
 * Defers handing a callback to the service: run passes the stored callback into a call chain that
 * starts at the service's field, and the task adds no checks of its own.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceEventTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final AppMeasurementDynamiteService.a callback;

    public ServiceEventTask(AppMeasurementDynamiteService service, AppMeasurementDynamiteService.a callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.service.a.F().K(this.callback);
    }
}
