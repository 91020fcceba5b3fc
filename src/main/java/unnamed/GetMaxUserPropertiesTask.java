/*
 * Wraps one getMaxUserProperties request for an app id as an AnalyticsService task and passes the
 * callback along. On failure it answers the callback with null.
 */
package unnamed;

public final class GetMaxUserPropertiesTask extends AnalyticsService.AnalyticsServiceStub {
    public final AnalyticsService owner;
    public final String appId;
    public final ResultCallback listener;

    public GetMaxUserPropertiesTask(AnalyticsService analyticsService, String appId, ResultCallback resultCallback) {
        // The stub is an inner class, so this call names analyticsService as its enclosing
        // instance.
        analyticsService.super();
        this.owner = analyticsService;
        this.appId = appId;
        this.listener = resultCallback;
    }

    @Override
    public final void execute() {
        AnalyticsService.getService(this.owner).getMaxUserProperties(this.appId, this.listener);
    }

    @Override
    public final void onFailure() {
        this.listener.onResult(null);
    }
}
