/*
 * Parcelable creator behind Invitation.CREATOR. Both overrides delegate to public helpers: one
 * calls the Parcel constructor, the other allocates an empty array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class InvitationCreator implements Parcelable.Creator {

    @Override
    public Invitation createFromParcel(Parcel source) {
        return newInvitation(source);
    }

    @Override
    public Invitation[] newArray(int size) {
        return newInvitationArray(size);
    }

    public Invitation newInvitation(Parcel source) {
        return new Invitation(source);
    }

    public Invitation[] newInvitationArray(int size) {
        return new Invitation[size];
    }
}
