/*
 * Rebuilds a LocationRequestInternal from a Parcel, reading tagged fields up to the end offset
 * from ParcelReader.readHeader and skipping ids it does not handle. It decodes a nested
 * LocationRequest with LocationRequest.CREATOR and a list of ClientIdentity entries with
 * ClientIdentity.CREATOR, then passes everything to the constructor in field-id order after the
 * field 1000 value.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.internal.ClientIdentity;
import com.google.android.gms.location.internal.LocationRequestInternal;

import java.util.List;

public final class LocationRequestInternalCreator
    implements android.os.Parcelable.Creator
{

    public LocationRequestInternalCreator()
    {
    }

    public LocationRequestInternal fromParcel(Parcel parcel)
    {
        // Defaults when a field is missing: field 1 is null, 2 is false, 3 is true, 4 is true, 5
        // is LocationRequestInternal.a, 6 is null and 7 is false.
        boolean flag = true;
        String s = null;
        int i = 0;
        int j = ParcelReader.readHeader(parcel);
        List list = LocationRequestInternal.a;
        boolean flag1 = false;
        boolean flag2 = true;
        boolean flag3 = false;
        LocationRequest locationrequest = null;
        do
        {
            if(parcel.dataPosition() >= j)
            {
                // Overshooting the end offset throws; landing exactly on it builds the object.
                if(parcel.dataPosition() != j)
                    throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
                else
                    return new LocationRequestInternal(i, locationrequest, flag1, flag2, flag, list, s, flag3);
            }
            int k = parcel.readInt();
            // The low 16 bits pick the id, as in every creator here, and the whole header goes to
            // the reader.
            switch(0xffff & k)
            {
            default:
                ParcelReader.skipField(parcel, k);
                break;

            case 1:
                locationrequest = ParcelReader.readParcelable(parcel, k, LocationRequest.CREATOR);
                break;

            case 2:
                flag1 = ParcelReader.readBoolean(parcel, k);
                break;

            case 3:
                flag2 = ParcelReader.readBoolean(parcel, k);
                break;

            case 4:
                flag = ParcelReader.readBoolean(parcel, k);
                break;

            case 5:
                list = ParcelReader.readTypedList(parcel, k, ClientIdentity.CREATOR);
                break;

            case 6:
                s = ParcelReader.readString(parcel, k);
                break;

            case 7:
                flag3 = ParcelReader.readBoolean(parcel, k);
                break;

            case 1000: 
                i = ParcelReader.readInt(parcel, k);
                break;
            }
        } while(true);
    }

    public LocationRequestInternal[] newTypedArray(int i)
    {
        return new LocationRequestInternal[i];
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
