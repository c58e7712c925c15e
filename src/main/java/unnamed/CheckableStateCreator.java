/*
 * Parcelable creator that rebuilds CheckableSavedState objects from a Parcel and allocates typed
 * arrays of them; the untyped interface methods forward to the typed ones.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class CheckableStateCreator
    implements Parcelable.Creator
{
    CheckableStateCreator()
    {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createState(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newStateArray(i);
    }

    public CheckableSavedState createState(Parcel parcel)
    {
        return new CheckableSavedState(parcel);
    }

    public CheckableSavedState[] newStateArray(int i)
    {
        return new CheckableSavedState[i];
    }
}
