/*
 * Stand-in for Google Play services: the receiving end of ILocationCallback
 * (ILocationCallback.Stub).
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public abstract class AvailabilityListenerBase extends Binder implements LocationResultCallback {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
