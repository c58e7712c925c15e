/*
 * Binder callback interface through which geofence and pending-intent operations report an integer
 * code plus the affected ids or intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

public interface IGeofenceCallbacks
    extends IInterface
{

    public abstract void onAddIdsResult(int i, String as[])
        throws RemoteException;

    public abstract void onPendingIntentResult(int i, PendingIntent pendingintent)
        throws RemoteException;

    public abstract void onRemoveIdsResult(int i, String as[])
        throws RemoteException;
}
