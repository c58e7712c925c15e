/*
 * A row reference into a DataHolder for a place photo that reads the photo_fife_url column when it
 * is constructed.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

public final class PlacePhotoRef extends DataHolderRef {
    public PlacePhotoRef(DataHolder dataHolder, int rowIndex) {
        super(dataHolder, rowIndex);
        getString("photo_fife_url");
    }
}
