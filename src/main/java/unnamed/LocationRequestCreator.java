/*
 * Rebuilds a LocationRequest from a Parcel by reading tagged fields up to the header's end offset,
 * skipping unknown ids and throwing if a read overshoots that offset. Eight fields have defaults
 * that survive when the sender omits them, and the values reach the constructor in field-id order
 * after the field 1000 value.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator
    implements android.os.Parcelable.Creator
{

    public LocationRequestCreator()
    {
    }

    public LocationRequest fromParcel(Parcel parcel)
    {
        // Defaults per field id: 1 is 102, 2 is 0x36ee80, 3 is 600000, 4 is false, 5 is
        // Long.MAX_VALUE, 6 is Integer.MAX_VALUE, 7 is 0.0 and 8 is 0; field 1000 defaults to 0.
        int i = 0;
        int j = ParcelReader.readHeader(parcel);
        int k = 102;
        long l = 0x36ee80L;
        long l1 = 600000L;
        boolean flag = false;
        long l2 = 0x7fffffffffffffffL;
        int i1 = 0x7fffffff;
        float f = 0.0F;
        long l3 = 0L;
        do
        {
            if(parcel.dataPosition() >= j)
            {
                if(parcel.dataPosition() != j)
                    throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
                else
                    return new LocationRequest(i, k, l, l1, flag, l2, i1, f, l3);
            }
            int j1 = parcel.readInt();
            // A repeated id overwrites the earlier value, so two id-2 fields leave the second
            // long.
            switch(0xffff & j1)
            {
            default:
                ParcelReader.skipField(parcel, j1);
                break;

            case 1:
                k = ParcelReader.readInt(parcel, j1);
                break;

            case 2:
                l = ParcelReader.readLong(parcel, j1);
                break;

            case 3:
                l1 = ParcelReader.readLong(parcel, j1);
                break;

            case 4:
                flag = ParcelReader.readBoolean(parcel, j1);
                break;

            case 5:
                l2 = ParcelReader.readLong(parcel, j1);
                break;

            case 6:
                i1 = ParcelReader.readInt(parcel, j1);
                break;

            case 7:
                f = ParcelReader.readFloat(parcel, j1);
                break;

            case 8:
                l3 = ParcelReader.readLong(parcel, j1);
                break;

            case 1000: 
                i = ParcelReader.readInt(parcel, j1);
                break;
            }
        } while(true);
    }

    public LocationRequest[] newTypedArray(int i)
    {
        return new LocationRequest[i];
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
