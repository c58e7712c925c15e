/*
 * Rebuilds a ClientIdentity from a Parcel by reading tagged fields up to the header's end offset,
 * selecting each by the low 16 bits of its header and skipping ids it does not know. The
 * Parcelable.Creator methods createFromParcel and newArray forward to the typed variants.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.internal.ClientIdentity;

public final class ClientIdentityCreator
    implements android.os.Parcelable.Creator
{

    public ClientIdentityCreator()
    {
    }

    public ClientIdentity fromParcel(Parcel parcel)
    {
        // Field 1000 fills the first constructor argument, and fields 1 and 2 fill the next two;
        // absent fields stay 0 or null.
        int i = 0;
        int j = ParcelReader.readHeader(parcel);
        String s = null;
        int k = 0;
        do
        {
            // Reaching or passing the end offset ends the loop; landing exactly on it builds the
            // object, and overshooting throws.
            if(parcel.dataPosition() >= j)
            {
                if(parcel.dataPosition() != j)
                    throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
                else
                    return new ClientIdentity(k, i, s);
            }
            int l = parcel.readInt();
            switch(0xffff & l)
            {
            default:
                ParcelReader.skipField(parcel, l);
                break;

            case 1:
                i = ParcelReader.readInt(parcel, l);
                break;

            case 2:
                s = ParcelReader.readString(parcel, l);
                break;

            case 1000: 
                k = ParcelReader.readInt(parcel, l);
                break;
            }
        } while(true);
    }

    public ClientIdentity[] newTypedArray(int i)
    {
        return new ClientIdentity[i];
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
