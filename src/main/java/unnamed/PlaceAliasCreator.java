/*
 * Rebuilds a PlaceAlias from a field-tagged Parcel, acting as its Parcelable.Creator. Field 1
 * gives the alias string, field 1000 gives an int, and any other id is skipped until the end
 * position read from the object header. Missing fields leave null and 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.personalized.PlaceAlias;

public final class PlaceAliasCreator implements Parcelable.Creator {
    public PlaceAlias readFromParcel(Parcel parcel) {
        int source = ParcelReader.validateObjectHeader(parcel);
        int integer = 0;
        String alias = null;
        while (parcel.dataPosition() < source) {
            int headerSize = parcel.readInt();
            // Only the low 16 bits of the header choose the field.
            switch (65535 & headerSize) {
                case 1:
                    alias = ParcelReader.readString(parcel, headerSize);
                    break;
                case 1000:
                    integer = ParcelReader.readInt(parcel, headerSize);
                    break;
                default:
                    ParcelReader.skipField(parcel, headerSize);
                    break;
            }
        }
        // Only an exact stop at the end position yields the object; overreading throws
        // ParcelParseException.
        if (parcel.dataPosition() == source) {
            return new PlaceAlias(integer, alias);
        }
        throw new ParcelParseException("Overread allowed size end=" + source, parcel);
    }

    public PlaceAlias[] newPlaceAliasArray(int size) {
        return new PlaceAlias[size];
    }

    @Override
    public Object[] newArray(int size) {
        return newPlaceAliasArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}
