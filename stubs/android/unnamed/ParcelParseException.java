/*
 * Stand-in for Google Play services: a parcel that does not read as its object
 * (SafeParcelReader.ParseException).
 */
package unnamed;

import android.os.Parcel;

public class ParcelParseException extends RuntimeException {
    public ParcelParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
