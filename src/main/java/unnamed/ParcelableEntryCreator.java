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

    public ParcelableEntry createEntry(Parcel parcel) {
        return new ParcelableEntry(parcel);
    }

    public ParcelableEntry[] createEntryArray(int size) {
        return new ParcelableEntry[size];
    }

}
