/*
 * Builds the message that sets friend visibility: an int64 in field 1 and a repeated
 * FriendStatusEntry in field 2. writeTo and computeSerializedSize both emit field 1 only when it
 * is nonzero, and then every friend in array order. readFrom, reached from mergeFrom, rebuilds
 * both fields. DESCRIPTOR and RESPONSE pair the request and its EmptyMessage reply with RpcItem
 * through fjj.a.
 */
package unnamed;

import java.util.Arrays;

/**
 * Sets which friends see the user's down state: the user's friend group id (field 1) and one
 * entry per friend (field 2). Sent as extension field 202 of an RpcItem; the answer is empty.
 */
public final class UpdateFriendsRequest extends ExtendableMessage<UpdateFriendsRequest> {
    public static final fjj<RpcItem, UpdateFriendsRequest> DESCRIPTOR = fjj.a(11, UpdateFriendsRequest.class, 1618L);
    public static final fjj<RpcItem, EmptyMessage> RESPONSE = fjj.a(11, EmptyMessage.class, 1626L);

    public long lastUpdateMs = 0L;
    /**
     * Starts as an empty array, so the loops in writeTo and computeSerializedSize run zero times
     * when no friend is set.
     */
    public FriendStatusEntry[] friends = new FriendStatusEntry[0];

    public UpdateFriendsRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.lastUpdateMs != 0L) {
            output.writeInt64(1, this.lastUpdateMs);
        }
        for (FriendStatusEntry element : this.friends) {
            output.writeMessage(2, element);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.lastUpdateMs != 0L) {
            size += CodedOutput.computeInt64Size(1, this.lastUpdateMs);
        }
        for (FriendStatusEntry element : this.friends) {
            size += CodedOutput.computeMessageSize(2, element);
        }
        return size;
    }

    public UpdateFriendsRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.lastUpdateMs = input.readInt64();
                    break;
                // Tag 18 is field 2, length-delimited. Each occurrence appends one entry by
                // copying the array to its length plus one, so three friends end with a length of
                // 3.
                case 18:
                    this.friends = Arrays.copyOf(this.friends, this.friends.length + 1);
                    this.friends[this.friends.length - 1] = new FriendStatusEntry();
                    input.readMessage(this.friends[this.friends.length - 1]);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
