/*
 * Reads and writes the answer's seven fields in protobuf wire format. mergeFrom hands off to
 * readFrom, which loops over tags until tag 0. writeTo and computeSerializedSize visit fields 1 to
 * 7 in the same order with the same skip rules, so the size counted matches the bytes written.
 * Single message fields are written only when non-null, repeated ones once per element, and any
 * other tag is kept by the base class.
 */
package unnamed;

import java.util.Arrays;

/**
 * The answer to QueryFriendsRequest: refresh settings (field 1), the friend list (2), the friend
 * requests to (3) and from (4) the user, the people the user blocked (5), the people among the
 * friends, requests and asked contacts who use the app (6) and the user's own down state (7).
 * Sent as extension field 201 of an RpcItem.
 */
public final class QueryFriendsResponse extends ExtendableMessage<QueryFriendsResponse> {
    public static final fjj<RpcItem, QueryFriendsResponse> DESCRIPTOR = fjj.a(11, QueryFriendsResponse.class, 1610L);

    public PlanUpdate refreshConfig = null;
    public FriendSync friendSync = null;
    /**
     * The four repeated fields start as empty arrays, so the write and size loops run over them
     * without null checks. readFrom only ever grows them.
     */
    public IncomingFriendRequest[] friendRequests = new IncomingFriendRequest[0];
    public OutgoingFriendRequest[] outgoingRequests = new OutgoingFriendRequest[0];
    public BlockedFriend[] blocked = new BlockedFriend[0];
    public ParticipantEntry[] contacts = new ParticipantEntry[0];
    public DownState downState = null;

    public QueryFriendsResponse() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Fields go out in number order, 1 to 7, and then the base class adds the kept unknown
        // fields after them.
        if (this.refreshConfig != null) {
            output.writeMessage(1, this.refreshConfig);
        }
        if (this.friendSync != null) {
            output.writeMessage(2, this.friendSync);
        }
        for (IncomingFriendRequest element : this.friendRequests) {
            output.writeMessage(3, element);
        }
        for (OutgoingFriendRequest element : this.outgoingRequests) {
            output.writeMessage(4, element);
        }
        for (BlockedFriend element : this.blocked) {
            output.writeMessage(5, element);
        }
        for (ParticipantEntry element : this.contacts) {
            output.writeMessage(6, element);
        }
        if (this.downState != null) {
            output.writeMessage(7, this.downState);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Each term mirrors one branch of writeTo. Adding a field means changing this method,
        // writeTo and readFrom together, or the counted size no longer matches what writeTo emits.
        int size = super.computeSerializedSize();
        if (this.refreshConfig != null) {
            size += CodedOutput.computeMessageSize(1, this.refreshConfig);
        }
        if (this.friendSync != null) {
            size += CodedOutput.computeMessageSize(2, this.friendSync);
        }
        for (IncomingFriendRequest element : this.friendRequests) {
            size += CodedOutput.computeMessageSize(3, element);
        }
        for (OutgoingFriendRequest element : this.outgoingRequests) {
            size += CodedOutput.computeMessageSize(4, element);
        }
        for (BlockedFriend element : this.blocked) {
            size += CodedOutput.computeMessageSize(5, element);
        }
        for (ParticipantEntry element : this.contacts) {
            size += CodedOutput.computeMessageSize(6, element);
        }
        if (this.downState != null) {
            size += CodedOutput.computeMessageSize(7, this.downState);
        }
        return size;
    }

    public QueryFriendsResponse readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Every field here is a nested message, so each tag is the field number times
                // eight plus wire type 2: tags 10, 18, 26, 34, 42, 50 and 58 are fields 1 to 7.
                case 10:
                    // An existing object is reused, so repeated field-1 records merge into one
                    // PlanUpdate instead of the last one winning. Fields 2 and 7 work the same
                    // way.
                    if (this.refreshConfig == null) {
                        this.refreshConfig = new PlanUpdate();
                    }
                    input.readMessage(this.refreshConfig);
                    break;
                case 18:
                    if (this.friendSync == null) {
                        this.friendSync = new FriendSync();
                    }
                    input.readMessage(this.friendSync);
                    break;
                case 26:
                    // Repeated fields grow by one slot per record. For example, two field-3
                    // records leave friendRequests with length 2, each element read into a fresh
                    // IncomingFriendRequest. Records need not be adjacent; they are appended in
                    // the order they arrive.
                    this.friendRequests = Arrays.copyOf(this.friendRequests, this.friendRequests.length + 1);
                    this.friendRequests[this.friendRequests.length - 1] = new IncomingFriendRequest();
                    input.readMessage(this.friendRequests[this.friendRequests.length - 1]);
                    break;
                case 34:
                    this.outgoingRequests = Arrays.copyOf(this.outgoingRequests, this.outgoingRequests.length + 1);
                    this.outgoingRequests[this.outgoingRequests.length - 1] = new OutgoingFriendRequest();
                    input.readMessage(this.outgoingRequests[this.outgoingRequests.length - 1]);
                    break;
                case 42:
                    this.blocked = Arrays.copyOf(this.blocked, this.blocked.length + 1);
                    this.blocked[this.blocked.length - 1] = new BlockedFriend();
                    input.readMessage(this.blocked[this.blocked.length - 1]);
                    break;
                case 50:
                    this.contacts = Arrays.copyOf(this.contacts, this.contacts.length + 1);
                    this.contacts[this.contacts.length - 1] = new ParticipantEntry();
                    input.readMessage(this.contacts[this.contacts.length - 1]);
                    break;
                case 58:
                    if (this.downState == null) {
                        this.downState = new DownState();
                    }
                    input.readMessage(this.downState);
                    break;
                // A tag the switch doesn't know goes to the base class. If the base class can't
                // keep it, reading stops and returns what was read; otherwise the loop moves on to
                // the next tag.
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
