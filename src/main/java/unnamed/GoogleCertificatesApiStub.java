/*
 * asInterface returns null for a null binder. When queryLocalInterface finds an object of this
 * interface type under the descriptor string, it returns that local object. Otherwise it returns a
 * GoogleCertificatesApiProxy that forwards calls over the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends BaseBinderStub implements GoogleCertificatesApi {
    public static GoogleCertificatesApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (localInterface instanceof GoogleCertificatesApi) {
            return (GoogleCertificatesApi) localInterface;
        }
        return new GoogleCertificatesApiProxy(binder);
    }

    protected GoogleCertificatesApiStub() {
        super(null);
    }
}
