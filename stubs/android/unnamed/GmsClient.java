/*
 * Stand-in for Google Play services: the base of a client that binds a Play services service
 * (GmsClient). No Play services app is on the device, so connecting reports the service missing
 * and the client stays disconnected.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public abstract class GmsClient implements Client {
    /** ConnectionResult's code for a device without Play services. */
    private static final int SERVICE_MISSING = 1;

    private final OnConnectionFailedListener failedListener;

    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        this.failedListener = failedListener;
    }

    protected abstract IInterface createServiceInterface(IBinder binder);

    protected abstract String getServiceDescriptor();

    /** The action that starts the service; this stand-in binds none. */
    protected String getStartServiceAction() {
        return null;
    }

    @Override
    public void connect() {
        failedListener.onConnectionFailed(new ConnectionResult(SERVICE_MISSING));
    }

    @Override
    public void disconnect() {
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    public IInterface getServiceInterface() {
        throw new IllegalStateException("Not connected");
    }
}
