/*
 * Decodes PlacesParams from a field-tagged Parcel, acting as its Parcelable.Creator. The end
 * position comes from the object header. The low 16 bits of each field header choose which of five
 * strings or two ints to fill, unknown ids are skipped, and absent fields keep null or 0. The
 * object is built only if reading stops exactly at the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.internal.PlacesParams;

public final class PlacesParamsCreator implements Parcelable.Creator {
    public PlacesParams readFromParcel(Parcel parcel) {
        int source = ParcelReader.validateObjectHeader(parcel);
        int integer = 0;
        int versionCode = 0;
        String sessionTag = null;
        String clientName = null;
        String accountName = null;
        String localeName = null;
        String packageName = null;
        while (parcel.dataPosition() < source) {
            int headerSize = parcel.readInt();
            switch (65535 & headerSize) {
                case 1:
                    packageName = ParcelReader.readString(parcel, headerSize);
                    break;
                case 2:
                    localeName = ParcelReader.readString(parcel, headerSize);
                    break;
                case 3:
                    accountName = ParcelReader.readString(parcel, headerSize);
                    break;
                case 4:
                    clientName = ParcelReader.readString(parcel, headerSize);
                    break;
                case 5:
                    sessionTag = ParcelReader.readString(parcel, headerSize);
                    break;
                case 6:
                    integer = ParcelReader.readInt(parcel, headerSize);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, headerSize);
                    break;
                default:
                    ParcelReader.skipField(parcel, headerSize);
                    break;
            }
        }
        if (parcel.dataPosition() == source) {
            // Constructor order differs from the field ids: field 1000 goes first and field 6
            // last. For example, a parcel holding only field 1000 set to 3 yields versionCode 3,
            // null strings and a trailing 0.
            return new PlacesParams(versionCode, packageName, localeName, accountName, clientName, sessionTag, integer);
        }
        // Reading past the end position throws ParcelParseException, which carries the parcel.
        throw new ParcelParseException("Overread allowed size end=" + source, parcel);
    }

    public PlacesParams[] newPlacesParamsArray(int size) {
        return new PlacesParams[size];
    }

    @Override
    public Object[] newArray(int size) {
        return newPlacesParamsArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}
