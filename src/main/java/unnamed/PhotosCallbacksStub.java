/*
 * Receiving side of PhotosCallbacks: a Binder whose onTransact decodes incoming calls and
 * dispatches them to onPhotoResult and onPhotoMetadataResult, which a subclass supplies.
 * asInterface uses the local object when the binder lives in this process and otherwise wraps it
 * in PhotosCallbacksProxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;

public abstract class PhotosCallbacksStub extends Binder implements PhotosCallbacks {
    public static PhotosCallbacks asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.places.internal.IPhotosCallbacks");
        // A null binder returns null, and a local interface of another type also falls back to the
        // proxy.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof PhotosCallbacks)) ? new PhotosCallbacksProxy(iBinder) : (PhotosCallbacks) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        PlacePhotoMetadataResult photoMetadataResult = null;
        PlacePhotoResult photoResult;
        switch (code) {
            case 2:
                // enforceInterface rejects a parcel whose token is not this descriptor, so a
                // mismatched caller fails before any data is read.
                parcel.enforceInterface("com.google.android.gms.location.places.internal.IPhotosCallbacks");
                // A 0 flag means the sender passed null, so the callback receives null.
                if (parcel.readInt() != 0) {
                    photoResult = PlacePhotoResult.CREATOR.createFromParcel(parcel);
                } else {
                    photoResult = null;
                }
                onPhotoResult(photoResult);
                return true;
            case 3:
                parcel.enforceInterface("com.google.android.gms.location.places.internal.IPhotosCallbacks");
                if (parcel.readInt() != 0) {
                    photoMetadataResult = PlacePhotoMetadataResult.CREATOR.createFromParcel(parcel);
                }
                onPhotoMetadataResult(photoMetadataResult);
                return true;
            // This code asks for the interface descriptor, and the stub answers by writing it to
            // the reply.
            case 1598968902:
                reply.writeString("com.google.android.gms.location.places.internal.IPhotosCallbacks");
                return true;
            default:
                // Unknown codes go to Binder's default handling.
                return super.onTransact(code, parcel, reply, flags);
        }
    }
}
