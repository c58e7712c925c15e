/*
 * Rebuilds CopresenceApiOptions from a Parcel by reading tagged fields up to the end offset from
 * ParcelReader.readHeader and passing them to the constructor in field-id order 1, 2, 3. Unlike
 * the other creators here it has no case for id 1000, so such a field falls to the default branch
 * and is skipped.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.copresence.internal.CopresenceApiOptions;

public final class CopresenceApiOptionsCreator
    implements android.os.Parcelable.Creator
{

    public CopresenceApiOptionsCreator()
    {
    }

    /**
     * Absent fields leave 0, false and null, and a repeated id overwrites the earlier value.
     */
    public CopresenceApiOptions fromParcel(Parcel parcel)
    {
        int i = 0;
        int j = ParcelReader.readHeader(parcel);
        boolean flag = false;
        String s = null;
        do
        {
            if(parcel.dataPosition() >= j)
            {
                // Ending past the offset means a read overran the declared size, which is reported
                // with the offset in the exception message.
                if(parcel.dataPosition() != j)
                    throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
                else
                    return new CopresenceApiOptions(i, flag, s);
            }
            int k = parcel.readInt();
            switch(0xffff & k)
            {
            default:
                ParcelReader.skipField(parcel, k);
                break;

            case 1:
                i = ParcelReader.readInt(parcel, k);
                break;

            case 2:
                flag = ParcelReader.readBoolean(parcel, k);
                break;

            case 3:
                s = ParcelReader.readString(parcel, k);
                break;
            }
        } while(true);
    }

    public CopresenceApiOptions[] newTypedArray(int i)
    {
        return new CopresenceApiOptions[i];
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
