/*
 * Stand-in for Google Play services: SafeParcelReader.ParseException under the name the location
 * creators use.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelOverreadException extends ParcelParseException {
    public ParcelOverreadException(String message, Parcel parcel) {
        super(message, parcel);
    }
}
