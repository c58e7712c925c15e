/*
 * Decodes a ParcelableGeofence from a field-tagged Parcel and acts as its Parcelable.Creator.
 * After reading the end position, it reads each field by the id in the low 16 bits of its header,
 * skipping unknown ids, then builds the geofence from ten values. Fields not present keep their
 * initial values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.internal.ParcelableGeofence;

public final class GeofenceCreator implements Parcelable.Creator {
    public ParcelableGeofence readFromParcel(Parcel parcel) {
        // requestId holds the end position of the object's data; the loop and the final check
        // compare against it.
        int requestId = ParcelReader.validateObjectHeader(parcel);
        int geofenceType = 0;
        String requestIdString = null;
        int conversionTransitions = 0;
        short notificationRadius = 0;
        double latitude = 0.0;
        double longitude = 0.0;
        float radius = 0.0f;
        long notificationDuration = 0;
        int loiteringDelay = 0;
        // Unlike the other fields, this one defaults to -1 when absent.
        int notificationInterval = -1;
        while (parcel.dataPosition() < requestId) {
            int headerSize = parcel.readInt();
            switch (65535 & headerSize) {
                case 1:
                    requestIdString = ParcelReader.readString(parcel, headerSize);
                    break;
                case 2:
                    notificationDuration = ParcelReader.readLong(parcel, headerSize);
                    break;
                case 3:
                    // Field 3 has no typed reader here: its size is checked against 4 bytes, then
                    // an int is read and narrowed to short, so e.g. 70000 would become 4464.
                    ParcelReader.checkSize(parcel, headerSize, 4);
                    notificationRadius = (short) parcel.readInt();
                    break;
                case 4:
                    latitude = ParcelReader.readDouble(parcel, headerSize);
                    break;
                case 5:
                    longitude = ParcelReader.readDouble(parcel, headerSize);
                    break;
                case 6:
                    radius = ParcelReader.readFloat(parcel, headerSize);
                    break;
                case 7:
                    conversionTransitions = ParcelReader.readInt(parcel, headerSize);
                    break;
                case 8:
                    loiteringDelay = ParcelReader.readInt(parcel, headerSize);
                    break;
                case 9:
                    notificationInterval = ParcelReader.readInt(parcel, headerSize);
                    break;
                case 1000:
                    geofenceType = ParcelReader.readInt(parcel, headerSize);
                    break;
                default:
                    ParcelReader.skipField(parcel, headerSize);
                    break;
            }
        }
        if (parcel.dataPosition() == requestId) {
            // Argument order follows the constructor, not the field ids: field 1000 comes first
            // and field 2 is passed eighth.
            return new ParcelableGeofence(geofenceType, requestIdString, conversionTransitions, 
                    notificationRadius, latitude, longitude, radius, notificationDuration, loiteringDelay, notificationInterval);
        }
        // Ending past the end position throws ParcelParseException instead of returning.
        throw new ParcelParseException("Overread allowed size end=" + requestId, parcel);
    }

    public ParcelableGeofence[] newGeofenceArray(int size) {
        return new ParcelableGeofence[size];
    }

    @Override
    public Object[] newArray(int size) {
        return newGeofenceArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }
}
