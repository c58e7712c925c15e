/*
 * Rebuilds a LocationRequestUpdateData from a Parcel: tagged fields are read up to the header's
 * end offset, unknown ids are skipped and an overshoot throws. It carries an integer from field 1,
 * an optional LocationRequestInternal, two optional binders and an optional PendingIntent,
 * matching the constructor that LocationListenerRegistry uses to drop listeners.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.internal.LocationRequestInternal;
import com.google.android.gms.location.internal.LocationRequestUpdateData;

public final class LocationRequestUpdateDataCreator
    implements android.os.Parcelable.Creator
{

    public LocationRequestUpdateDataCreator()
    {
    }

    public LocationRequestUpdateData fromParcel(Parcel parcel)
    {
        // Defaults: field 1 is 1, fields 2 to 5 are null and field 1000 is 0. The constructor
        // order follows the field ids after the 1000 value.
        IBinder ibinder = null;
        int i = 0;
        int j = ParcelReader.readHeader(parcel);
        PendingIntent pendingintent = null;
        IBinder ibinder1 = null;
        LocationRequestInternal locationrequestinternal = null;
        int k = 1;
        do
        {
            if(parcel.dataPosition() >= j)
            {
                if(parcel.dataPosition() != j)
                    throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
                else
                    return new LocationRequestUpdateData(i, k, locationrequestinternal, ibinder1, pendingintent, ibinder);
            }
            int l = parcel.readInt();
            switch(0xffff & l)
            {
            default:
                ParcelReader.skipField(parcel, l);
                break;

            case 1:
                k = ParcelReader.readInt(parcel, l);
                break;

            case 2:
                locationrequestinternal = ParcelReader.readParcelable(parcel, l, LocationRequestInternal.CREATOR);
                break;

            case 3:
                // Field 3 is the binder slot that LocationListenerRegistry fills with a location
                // listener stub, while field 5 below takes the availability stub's binder.
                ibinder1 = ParcelReader.readBinder(parcel, l);
                break;

            case 4:
                // The PendingIntent is decoded with the framework's PendingIntent.CREATOR.
                pendingintent = ParcelReader.readParcelable(parcel, l, PendingIntent.CREATOR);
                break;

            case 5:
                ibinder = ParcelReader.readBinder(parcel, l);
                break;

            case 1000: 
                i = ParcelReader.readInt(parcel, l);
                break;
            }
        } while(true);
    }

    public LocationRequestUpdateData[] newTypedArray(int i)
    {
        return new LocationRequestUpdateData[i];
    }

    public Object createFromParcel(Parcel parcel)
    {
        return fromParcel(parcel);
    }

    public Object[] newArray(int i)
    {
        return newTypedArray(i);
    }
}
