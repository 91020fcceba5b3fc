// Stand-in for Play services' IGoogleCertificatesApi binder interface.
package unnamed;

import android.os.IInterface;

public interface GoogleCertificatesApi extends IInterface {
}
