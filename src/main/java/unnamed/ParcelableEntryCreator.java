/*
 * Rebuilds saved preference state from a Parcel, with the untyped Creator methods delegating to
 * typed helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableEntryCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createEntry(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createEntryArray(size);
    }

    public PreferenceSavedState createEntry(Parcel parcel) {
        return new PreferenceSavedState(parcel);
    }

    public PreferenceSavedState[] createEntryArray(int size) {
        // Elements start null, and each PreferenceSavedState is built separately through
        // createEntry.
        return new PreferenceSavedState[size];
    }

}
