/*
 * Binder callback interface that photo requests report to, with one method for photo metadata and
 * one for a photo.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.places.PlacePhotoMetadataResult;
import com.google.android.gms.location.places.PlacePhotoResult;

public interface PhotosCallbacks extends IInterface {
    void onPhotoMetadataResult(PlacePhotoMetadataResult photoMetadataResult) throws RemoteException;

    void onPhotoResult(PlacePhotoResult placePhotoResult) throws RemoteException;
}
