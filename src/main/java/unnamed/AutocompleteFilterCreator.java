/*
 * Rebuilds an AutocompleteFilter from a field-tagged Parcel, acting as its Parcelable.Creator.
 * Fields 1 (boolean), 2 (integer list) and 1000 (int) are read by id until the end position from
 * the object header; other ids are skipped. Absent fields stay false, null or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.AutocompleteFilter;

import java.util.ArrayList;

public final class AutocompleteFilterCreator implements Parcelable.Creator {
    public AutocompleteFilter readFromParcel(Parcel parcel) {
        boolean booleanValue = false;
        int source = ParcelReader.validateObjectHeader(parcel);
        ArrayList<Integer> typeList = null;
        int integer = 0;
        while (parcel.dataPosition() < source) {
            int headerSize = parcel.readInt();
            // The low 16 bits select the field; the full header is still passed to the reader.
            switch (65535 & headerSize) {
                case 1:
                    booleanValue = ParcelReader.readBoolean(parcel, headerSize);
                    break;
                case 2:
                    typeList = ParcelReader.readIntegerList(parcel, headerSize);
                    break;
                case 1000:
                    integer = ParcelReader.readInt(parcel, headerSize);
                    break;
                default:
                    ParcelReader.skipField(parcel, headerSize);
                    break;
            }
        }
        // Stopping exactly at the end is the only accepted outcome; overrunning it throws.
        if (parcel.dataPosition() == source) {
            return new AutocompleteFilter(integer, booleanValue, typeList);
        }
        throw new ParcelParseException("Overread allowed size end=" + source, parcel);
    }

    public AutocompleteFilter[] newAutocompleteFilterArray(int size) {
        return new AutocompleteFilter[size];
    }

    @Override
    public Object[] newArray(int size) {
        return newAutocompleteFilterArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}
