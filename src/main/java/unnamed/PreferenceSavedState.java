package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/**
 * Base of a preference's saved state, wrapping the state of its superclass.
 */
public class PreferenceSavedState extends AbsSavedState {
    public static final Parcelable.Creator<PreferenceSavedState> CREATOR = new ParcelableEntryCreator();

    public PreferenceSavedState(Parcelable superState) {
        super(superState);
    }

    public PreferenceSavedState(Parcel source) {
        super(source);
    }
}
