/*
 * Parcelable creator for TogglePreferenceState, which exposes it as CREATOR. It reads a state from
 * a Parcel and makes typed arrays, with the untyped interface methods forwarding to the typed
 * ones.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator
    implements Parcelable.Creator
{
    SavedStateCreator()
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

    public TogglePreferenceState createState(Parcel parcel)
    {
        return new TogglePreferenceState(parcel);
    }

    public TogglePreferenceState[] newStateArray(int i)
    {
        return new TogglePreferenceState[i];
    }
}
