/*
 * Reads and writes the request's three fields in protobuf wire format. mergeFrom delegates to
 * readFrom, which loops over tags until tag 0. writeTo and computeSerializedSize walk the same
 * fields in the same order, so the counted size matches the bytes written. Fields at their
 * defaults (null plan info, zero field 2, empty array) produce no bytes, and unknown tags are kept
 * by the base class.
 */
package unnamed;

import java.util.Arrays;

/**
 * Asks for the user's friends, friend requests and down state: the client's plan info (field 1),
 * the user's friend group id (field 2) and the keys of contacts that may use the app (field 3).
 * Sent as extension field 200 of an RpcItem.
 */
public final class QueryFriendsRequest extends ExtendableMessage<QueryFriendsRequest> {
    public static final fjj<RpcItem, QueryFriendsRequest> DESCRIPTOR = fjj.a(11, QueryFriendsRequest.class, 1602L);

    public PlanInfo planInfo = null;
    /**
     * Written as int64 field 2 only when non-zero, so 0 and an unset value encode the same way.
     */
    public long lastSyncTime = 0L;
    public PersonId[] personIds = new PersonId[0];

    public QueryFriendsRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.planInfo != null) {
            output.writeMessage(1, this.planInfo);
        }
        if (this.lastSyncTime != 0L) {
            output.writeInt64(2, this.lastSyncTime);
        }
        for (PersonId element : this.personIds) {
            output.writeMessage(3, element);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.planInfo != null) {
            size += CodedOutput.computeMessageSize(1, this.planInfo);
        }
        if (this.lastSyncTime != 0L) {
            size += CodedOutput.computeInt64Size(2, this.lastSyncTime);
        }
        for (PersonId element : this.personIds) {
            size += CodedOutput.computeMessageSize(3, element);
        }
        return size;
    }

    public QueryFriendsRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reusing an existing PlanInfo makes a second field-1 record merge into the
                    // first rather than replace it.
                    if (this.planInfo == null) {
                        this.planInfo = new PlanInfo();
                    }
                    input.readMessage(this.planInfo);
                    break;
                case 16:
                    this.lastSyncTime = input.readInt64();
                    break;
                case 26:
                    // Each field-3 record grows the array by one slot, which copyOf pads with null
                    // until it is filled with a new PersonId. Reading n persons copies the array n
                    // times: three records give lengths 1, 2 and 3 in turn.
                    this.personIds = Arrays.copyOf(this.personIds, this.personIds.length + 1);
                    this.personIds[this.personIds.length - 1] = new PersonId();
                    input.readMessage(this.personIds[this.personIds.length - 1]);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
