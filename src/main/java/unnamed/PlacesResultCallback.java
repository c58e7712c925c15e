/*
 * Binder callback for places requests, in which each kind of result arrives as its own DataHolder
 * of rows, or a bare Status comes back instead.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public interface PlacesResultCallback extends IInterface {
    void onAutocompleteResult(DataHolder autocomplete) throws RemoteException;
    void onPlaceAliasResult(DataHolder placeAlias) throws RemoteException;
    void onPlaceLikelihoodsResult(DataHolder placeLikelihoods) throws RemoteException;
    void onPlaceResult(DataHolder place) throws RemoteException;
    void onStatusResult(Status status) throws RemoteException;
}
