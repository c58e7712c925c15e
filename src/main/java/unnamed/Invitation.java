/*
 * Parcelable value object for one invitation: its id, the inviter's id, the invitee identity type,
 * the identity value for that type, and an optional note. It is built from an InviteInfo, or from
 * a Parcel through InvitationCreator. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Invitation implements Parcelable {

    public static final Parcelable.Creator<Invitation> CREATOR = new InvitationCreator();

    private final String invitationId;
    private final String invitorId;
    private final int type;
    private final String idValue;
    private final String note;

    public Invitation(InviteInfo invite) {
        this.invitationId = invite.invitation.id;
        this.invitorId = invite.invitor.id;
        this.type = invite.invitee.identity.type;
        // The id value is taken from the field that matches the invitee's type.
        switch (invite.invitee.identity.type) {
            // A type outside 1 to 3 leaves idValue null, while type still keeps the raw number.
            case 1:
                this.idValue = invite.invitee.identity.typeOneValue;
                break;
            case 2:
                this.idValue = invite.invitee.identity.typeTwoValue;
                break;
            case 3:
                this.idValue = invite.invitee.identity.typeThreeValue;
                break;
            default:
                this.idValue = null;
                break;
        }
        // A missing note object gives a null note rather than throwing.
        this.note = invite.note != null ? invite.note.text : null;
    }

    /**
     * Reads in exactly the order writeToParcel writes: two strings, an int, two strings. Changing
     * one side alone misreads every later field.
     */
    Invitation(Parcel source) {
        this.invitationId = source.readString();
        this.invitorId = source.readString();
        this.type = source.readInt();
        this.idValue = source.readString();
        this.note = source.readString();
    }

    public String getIdValue() {
        return idValue;
    }

    public String getNote() {
        return note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.invitationId);
        dest.writeString(this.invitorId);
        dest.writeInt(this.type);
        dest.writeString(this.idValue);
        dest.writeString(this.note);
    }

    @Override
    public String toString() {
        StringBuilder builder =
                new StringBuilder("Invitation: ")
                        .append(invitationId)
                        .append(" Invitor: ")
                        .append(invitorId)
                        .append(" Type: ")
                        .append(type)
                        .append(" IdValue: ")
                        .append(idValue);
        // A null idValue or note prints as the text null.
        builder.append("  ").append(note);
        return builder.toString();
    }
}
