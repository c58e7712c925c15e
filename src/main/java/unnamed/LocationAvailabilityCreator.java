/*
 * Rebuilds a LocationAvailability from a Parcel by reading tagged fields until the end offset from
 * ParcelReader.readHeader, skipping unknown ids and refusing a read that overshoots that offset.
 * Unlike most creators here, some fields missing from the parcel get non-zero defaults.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator
    implements android.os.Parcelable.Creator
{

    public LocationAvailabilityCreator()
    {
    }

    /**
     * The constructor order is not field-id order: it takes field 1000, then field 4, field 1,
     * field 2 and finally field 3. Absent fields give 0, 1000, 1, 1 and 0 respectively.
     */
    public LocationAvailability fromParcel(Parcel parcel)
    {
        int i = ParcelReader.readHeader(parcel);
        int j = 0;
        int k = 1000;
        long l = 0L;
        int i1 = 1;
        int j1 = 1;
        do
        {
            if(parcel.dataPosition() >= i)
            {
                // Any overshoot throws, with the end offset in the message.
                if(parcel.dataPosition() != i)
                    throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
                else
                    return new LocationAvailability(j, k, j1, i1, l);
            }
            int k1 = parcel.readInt();
            switch(0xffff & k1)
            {
            default:
                ParcelReader.skipField(parcel, k1);
                break;

            case 1:
                j1 = ParcelReader.readInt(parcel, k1);
                break;

            case 2:
                i1 = ParcelReader.readInt(parcel, k1);
                break;

            case 3:
                l = ParcelReader.readLong(parcel, k1);
                break;

            case 4:
                k = ParcelReader.readInt(parcel, k1);
                break;

            case 1000: 
                j = ParcelReader.readInt(parcel, k1);
                break;
            }
        } while(true);
    }

    public LocationAvailability[] newTypedArray(int i)
    {
        return new LocationAvailability[i];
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
