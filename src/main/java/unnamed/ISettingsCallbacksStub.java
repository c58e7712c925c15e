/*
 * Binder base that unpacks incoming transactions and dispatches them to onSettingsResult, leaving
 * the callback body to subclasses.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class ISettingsCallbacksStub extends Binder
        implements ISettingsCallbacks
{

    public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        switch(i)
        {
        case 1:
            // Rejects the call unless the sender first wrote the matching interface token.
            parcel.enforceInterface("com.google.android.gms.location.internal.ISettingsCallbacks");
            LocationSettingsResult locationsettingsresult;
            // A leading int flags whether a result follows; 0 means the sender wrote none, so the
            // callback gets null.
            if(parcel.readInt() != 0)
                locationsettingsresult = LocationSettingsResult.CREATOR.createFromParcel(parcel);
            else
                locationsettingsresult = null;
            onSettingsResult(locationsettingsresult);
            // Writing no exception into the reply tells the caller the call succeeded.
            parcel1.writeNoException();
            return true;

        // interface descriptor query
        case 1598968902:
            parcel1.writeString("com.google.android.gms.location.internal.ISettingsCallbacks");
            return true;

        default:
            return super.onTransact(i, parcel, parcel1, j);
        }
    }
}
