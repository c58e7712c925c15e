/*
 * Rebuilds an ActivityRecognitionResult from a Parcel by walking its tagged fields until the end
 * offset returned by ParcelReader.readHeader, then handing the collected values to the
 * constructor. The generic createFromParcel and newArray entry points required by
 * Parcelable.Creator forward to the typed fromParcel and newTypedArray.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator
    implements android.os.Parcelable.Creator
{

    public ActivityRecognitionResultCreator()
    {
    }

    /**
     * Fields may arrive in any order. An id seen twice keeps its last value, and an id never seen
     * keeps the value set before the loop.
     */
    public ActivityRecognitionResult fromParcel(Parcel parcel)
    {
        int i = 0;
        int j = ParcelReader.readHeader(parcel);
        ArrayList list = null;
        long l = 0L;
        long l1 = 0L;
        int k = 0;
        do
        {
            if(parcel.dataPosition() >= j)
            {
                // Stopping past the end offset rather than exactly on it means a field reader
                // consumed more bytes than the header allowed, so the parse is rejected instead of
                // returning a half-read object.
                if(parcel.dataPosition() != j)
                    throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
                else
                    return new ActivityRecognitionResult(i, list, l, l1, k);
            }
            int i1 = parcel.readInt();
            // Only the low 16 bits select the field, so a header of 0x00040002 selects id 2, while
            // the full header still goes to the reader.
            switch(0xffff & i1)
            {
            default:
                ParcelReader.skipField(parcel, i1);
                break;

            case 1:
                // Field 1 holds a typed list whose elements are rebuilt with
                // DetectedActivity.CREATOR.
                list = ParcelReader.readTypedList(parcel, i1, DetectedActivity.CREATOR);
                break;

            case 2:
                l = ParcelReader.readLong(parcel, i1);
                break;

            case 3:
                l1 = ParcelReader.readLong(parcel, i1);
                break;

            case 4:
                k = ParcelReader.readInt(parcel, i1);
                break;

            case 1000: 
                i = ParcelReader.readInt(parcel, i1);
                break;
            }
        } while(true);
    }

    public ActivityRecognitionResult[] newTypedArray(int i)
    {
        return new ActivityRecognitionResult[i];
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
