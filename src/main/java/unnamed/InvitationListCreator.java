package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator behind InvitationList.CREATOR. Both overrides delegate to public helpers: one
 * calls the Parcel constructor, the other allocates an empty array of the given size.
 */
final class InvitationListCreator implements Parcelable.Creator {

    @Override
    public InvitationList createFromParcel(Parcel source) {
        return newList(source);
    }

    @Override
    public InvitationList[] newArray(int size) {
        return newListArray(size);
    }

    public InvitationList newList(Parcel source) {
        return new InvitationList(source);
    }

    public InvitationList[] newListArray(int size) {
        return new InvitationList[size];
    }
}
