package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of a checkable preference that does not store its value: the checked flag.
 */
public final class CheckableSavedState extends PreferenceSavedState {
    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new CheckableStateCreator();
    public boolean checked;

    public CheckableSavedState(Parcelable superState) {
        super(superState);
    }

    public CheckableSavedState(Parcel source) {
        super(source);
        checked = source.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(checked ? 1 : 0);
    }
}
