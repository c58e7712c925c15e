/*
 * Decodes an AddPlaceRequest from a field-tagged Parcel layout and serves as its
 * Parcelable.Creator. readFromParcel reads an object header giving the end position, then loops
 * over fields, each led by an int header whose low 16 bits name the field. Known ids fill locals,
 * and unknown ones are skipped. The untyped Creator methods delegate to the typed ones.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.AddPlaceRequest;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class AddPlaceRequestCreator implements Parcelable.Creator {
    public AddPlaceRequest readFromParcel(Parcel parcel) {
        // source holds the end position of this object's data; the loop stops there.
        int source = ParcelReader.validateObjectHeader(parcel);
        int integer = 0;
        Uri uri = null;
        String phoneNumber = null;
        ArrayList<Integer> typeList = null;
        String address = null;
        LatLng latLng = null;
        String name = null;
        while (parcel.dataPosition() < source) {
            int headerSize = parcel.readInt();
            // Only the low 16 bits pick the field, while the full header still goes to the reader;
            // e.g. 0x00040003 & 65535 = 3, so that value is read as address.
            switch (65535 & headerSize) {
                case 1:
                    name = ParcelReader.readString(parcel, headerSize);
                    break;
                case 2:
                    latLng = ParcelReader.readParcelable(parcel, headerSize, LatLng.CREATOR);
                    break;
                case 3:
                    address = ParcelReader.readString(parcel, headerSize);
                    break;
                case 4:
                    typeList = ParcelReader.readIntegerList(parcel, headerSize);
                    break;
                case 5:
                    phoneNumber = ParcelReader.readString(parcel, headerSize);
                    break;
                case 6:
                    uri = ParcelReader.readParcelable(parcel, headerSize, Uri.CREATOR);
                    break;
                case 1000:
                    integer = ParcelReader.readInt(parcel, headerSize);
                    break;
                // Unknown ids are passed over rather than failing the read; fields never seen keep
                // their defaults of 0 or null.
                default:
                    ParcelReader.skipField(parcel, headerSize);
                    break;
            }
        }
        // Reading must land exactly on the end position; if a field reader moved past it,
        // ParcelParseException is thrown instead of returning a partly wrong object.
        if (parcel.dataPosition() == source) {
            return new AddPlaceRequest(integer, name, latLng, address, typeList, phoneNumber, uri);
        }
        throw new ParcelParseException("Overread allowed size end=" + source, parcel);
    }

    public AddPlaceRequest[] newAddPlaceRequestArray(int size) {
        return new AddPlaceRequest[size];
    }

    @Override
    public Object[] newArray(int size) {
        return newAddPlaceRequestArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}
