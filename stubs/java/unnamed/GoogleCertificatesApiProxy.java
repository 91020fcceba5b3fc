// Stand-in for Play services' proxy to a remote IGoogleCertificatesApi.
package unnamed;

import android.os.IBinder;

public class GoogleCertificatesApiProxy implements GoogleCertificatesApi {
    public final IBinder remote;

    public GoogleCertificatesApiProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
