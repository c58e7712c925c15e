/*
 * Client-side proxy that turns PhotosCallbacks calls into binder transactions on a remote IBinder.
 * Each call writes the interface token, a 1 or 0 presence flag and then the result if present, and
 * sends a one-way transaction. PhotosCallbacksStub reads the same layout on the other side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;

final class PhotosCallbacksProxy implements PhotosCallbacks {
    private IBinder remote;

    PhotosCallbacksProxy(IBinder ibinder) {
        remote = ibinder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onPhotoResult(PlacePhotoResult result) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.location.places.internal.IPhotosCallbacks");
            if (result != null) {
                data.writeInt(1);
                result.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flag 1 makes the call one-way (FLAG_ONEWAY), so no reply parcel is passed and the
            // method returns without waiting.
            remote.transact(2, data, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            data.recycle();
        }
    }

    @Override
    public void onPhotoMetadataResult(PlacePhotoMetadataResult photometadataresult) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.google.android.gms.location.places.internal.IPhotosCallbacks");
            if (photometadataresult != null) {
                parcel.writeInt(1);
                photometadataresult.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Code 3 must match the stub's metadata case, just as code 2 matches its photo case.
            remote.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }

    }
}
