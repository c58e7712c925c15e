/*
 * Rebuilds a PersonParcelable by passing the parcel to its parcel-reading constructor, and makes
 * empty arrays of it for the parcel framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for {@link PersonParcelable}.
 */
final class PersonCreator implements Parcelable.Creator<PersonParcelable> {

    @Override
    public PersonParcelable createFromParcel(Parcel source) {
        return new PersonParcelable(source);
    }

    @Override
    public PersonParcelable[] newArray(int size) {
        return new PersonParcelable[size];
    }

}
