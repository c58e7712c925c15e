/*
 * Binder callback interface with a single method that receives a LocationSettingsResult, which may
 * be null.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public interface ISettingsCallbacks
    extends IInterface
{

    public abstract void onSettingsResult(LocationSettingsResult locationsettingsresult)
        throws RemoteException;
}
