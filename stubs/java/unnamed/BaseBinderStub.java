// Stand-in for Play services' base binder stub: a Binder registered under its interface descriptor.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BaseBinderStub extends Binder implements IInterface {

    public BaseBinderStub(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
