/*
 * Carries a name, origin and parameter bundle, and on run asks the analytics service to clear that
 * conditional user property.
 */
package unnamed;

import android.os.Bundle;

/**
 * Clear conditional property.
 */
public final class ConditionalPropertyClearer extends AnalyticsService.AnalyticsServiceStub {
    public final AnalyticsService service;
    public final String name;
    public final String origin;
    public final Bundle params;

    public ConditionalPropertyClearer(AnalyticsService analyticsService, String name, String origin, Bundle params) {
        // Qualified superclass call, needed because AnalyticsServiceStub is an inner class bound
        // to this outer instance.
        analyticsService.super();
        service = analyticsService;
        this.name = name;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public final void run() {
        AnalyticsService.getService(service).clearConditionalUserProperty(name, origin, params);
    }
}
