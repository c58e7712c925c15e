/*
 * Lets a ConvoMessage travel through a Parcel by writing its encoded bytes and decoding them into
 * a new ConvoMessage on the way back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a ConvoMessage in an Intent or Bundle, as its encoded bytes.
 */
public final class MessageWrapper implements Parcelable {
    public static final Parcelable.Creator<MessageWrapper> CREATOR = new Parcelable.Creator<MessageWrapper>() {
        @Override
        public MessageWrapper createFromParcel(Parcel in) {
            // Decodes the byte array that writeToParcel wrote into a fresh ConvoMessage, so both
            // ends must use the same encoding.
            return new MessageWrapper(ProtoUtil.mergeFrom(new ConvoMessage(), in.createByteArray()));
        }

        @Override
        public MessageWrapper[] newArray(int size) {
            return new MessageWrapper[size];
        }
    };

    private final ConvoMessage message;

    public MessageWrapper(ConvoMessage message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(ProtoUtil.toByteArray(message));
    }
}
