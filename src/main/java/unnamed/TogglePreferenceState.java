/*
 * Saved-state object carrying a checked flag and a Bundle alongside the superclass state, written
 * to and read from a Parcel through CREATOR.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TogglePreferenceState extends PreferenceSavedState
{
    public static final Parcelable.Creator<TogglePreferenceState> CREATOR =
        new SavedStateCreator();
    public boolean checked;
    public Bundle bundle;

    public TogglePreferenceState(Parcelable parcelable)
    {
        super(parcelable);
    }

    public TogglePreferenceState(Parcel parcel)
    {
        super(parcel);
        // Read order must mirror writeToParcel: superclass data, then the flag as an int, then the
        // bundle; any int other than 1 reads as unchecked.
        checked = parcel.readInt() == 1;
        bundle = parcel.readBundle();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeInt(checked ? 1 : 0);
        parcel.writeBundle(bundle);
    }
}
