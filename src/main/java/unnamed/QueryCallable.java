package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final String appId;
    public final String name;
    public final String origin;
    public final MeasurementService owner;

    public QueryCallable(MeasurementService measurementService, String str, String str2, String str3) {
        this.owner = measurementService;
        this.appId = str;
        this.name = str2;
        this.origin = str3;
    }

    @Override
    public final Object call() {
        MeasurementService.getManager(this.owner).ensureInitialized();
        return MeasurementService.getManager(this.owner).getStore().query(this.appId, this.name, this.origin);
    }
}
