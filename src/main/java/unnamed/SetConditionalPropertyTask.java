/*
 * Task that forwards a stored Bundle to the service's setConditionalUserProperty when run.
 */
package unnamed;

import android.os.Bundle;

public final class SetConditionalPropertyTask extends AnalyticsService.AnalyticsServiceStub {
    public final AnalyticsService service;
    public final Bundle bundle;

    public SetConditionalPropertyTask(AnalyticsService service, Bundle bundle) {
        // The stub is an inner class of AnalyticsService, so it is bound to this service instance.
        service.super();
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        // origin is a field inherited from the stub and is passed along with the bundle.
        AnalyticsService.getService(this.service).setConditionalUserProperty(this.bundle, this.origin);
    }
}
