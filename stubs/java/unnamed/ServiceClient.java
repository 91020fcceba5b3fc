// Stand-in for the bundled measurement library's client of the measurement service.
package unnamed;

public class ServiceClient {
    public MeasurementService service;
    public final MeasurementLogger logger = new MeasurementLogger("Measurement");

    public static MeasurementService getService(ServiceClient client) {
        return client.service;
    }

    public MeasurementLogger logger() {
        return this.logger;
    }
}
