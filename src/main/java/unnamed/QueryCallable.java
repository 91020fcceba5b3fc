/*
 * Packages a store query as a Callable. call first makes sure the MeasurementService's manager is
 * initialized, then queries its store with the saved app id, name and origin and returns what the
 * store gives back.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final String appId;
    public final String name;
    public final String origin;
    public final MeasurementService owner;

    public QueryCallable(MeasurementService service, String appId, String name, String origin) {
        this.owner = service;
        this.appId = appId;
        this.name = name;
        this.origin = origin;
    }

    @Override
    public final Object call() {
        MeasurementService.getManager(this.owner).ensureInitialized();
        return MeasurementService.getManager(this.owner).getStore().query(this.appId, this.name, this.origin);
    }
}
