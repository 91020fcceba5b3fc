/*
 * run asks the owner's service for the current screen name and passes the callback along;
 * onFailure answers the callback with null instead.
 */
package unnamed;

public final class ScreenNameCallbacks extends AnalyticsService.AnalyticsServiceStub {
    public final AnalyticsService owner;
    public final ResultCallback screenName;

    public ScreenNameCallbacks(AnalyticsService service, ResultCallback callback) {
        // The inner-class superclass needs the enclosing AnalyticsService instance.
        service.super();
        this.owner = service;
        this.screenName = callback;
    }

    @Override
    public final void run() {
        AnalyticsService.getService(this.owner).getCurrentScreenName(this.screenName);
    }

    @Override
    public final void onFailure() {
        this.screenName.onResult(null);
    }
}
