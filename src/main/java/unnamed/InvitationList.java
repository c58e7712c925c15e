/*
 * Parcelable list of Invitation objects. It is built from an InviteInfo array (one entry per
 * element, in order) or from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class InvitationList implements Parcelable {
    public static final Parcelable.Creator<InvitationList> CREATOR = new InvitationListCreator();
    private List<Invitation> invitations;

    public InvitationList(InviteInfo[] invites) {
        buildInvitations(invites);
    }

    public InvitationList(Parcel source) {
        this.invitations = new ArrayList<>();
        // Uses Invitation.CREATOR to rebuild each element that writeTypedList wrote.
        source.readTypedList(this.invitations, Invitation.CREATOR);
    }

    public List<Invitation> getInvitations() {
        return invitations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(invitations);
    }

    private void buildInvitations(InviteInfo[] invites) {
        // A null array throws here. An empty array gives an empty list.
        invitations = new ArrayList(invites.length);
        for (InviteInfo invite : invites) {
            invitations.add(new Invitation(invite));
        }
    }
}
