/*
 * Stand-in for Google Play services: the receiving end of ILocationListener
 * (ILocationListener.Stub).
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public abstract class LocationListenerBase extends Binder implements LocationListenerCallback {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
