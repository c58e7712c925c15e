/*
 * Rebuilds a DetectedActivity from a Parcel, reading tagged fields until the header's end offset
 * and skipping ids other than 1, 2 and 1000. Its createFromParcel and newArray forward to the
 * typed fromParcel and newTypedArray.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.DetectedActivity;

public final class DetectedActivityCreator
    implements android.os.Parcelable.Creator
{

    public DetectedActivityCreator()
    {
    }

    /**
     * Field 1000 becomes the first constructor argument, field 1 the second and field 2 the third;
     * each is 0 if absent.
     */
    public DetectedActivity fromParcel(Parcel parcel)
    {
        int i = 0;
        int j = ParcelReader.readHeader(parcel);
        int k = 0;
        int l = 0;
        do
        {
            if(parcel.dataPosition() >= j)
            {
                if(parcel.dataPosition() != j)
                    throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
                else
                    return new DetectedActivity(k, i, l);
            }
            int i1 = parcel.readInt();
            // Masking keeps only the low 16 bits as the id, while the unmasked header is passed to
            // the reader or the skipper.
            switch(0xffff & i1)
            {
            default:
                ParcelReader.skipField(parcel, i1);
                break;

            case 1:
                i = ParcelReader.readInt(parcel, i1);
                break;

            case 2:
                l = ParcelReader.readInt(parcel, i1);
                break;

            case 1000: 
                k = ParcelReader.readInt(parcel, i1);
                break;
            }
        } while(true);
    }

    public DetectedActivity[] newTypedArray(int i)
    {
        return new DetectedActivity[i];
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
