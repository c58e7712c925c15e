/*
 * Holds a header message, a long value and two FriendIdentifier messages as fields 1 to 4 and
 * converts them to and from protobuf wire format. writeTo and computeSerializedSize skip a null
 * message and a zero long, then add the superclass's fields. mergeFrom delegates to readFrom.
 */
package unnamed;

/**
 * Asks a person to be the user's friend: the client's plan info (field 1), the user's friend group
 * id (field 2), the person by gaia id or phone number (field 3) and the user's own verified phone
 * number (field 4). Sent as extension field 206 of an RpcItem; the answer is empty.
 */
public final class PageStats extends ExtendableMessage<PageStats> {
    public static final fjj<RpcItem, PageStats> descriptor = fjj.a(11, PageStats.class, 1650L);
    public static final fjj<RpcItem, EmptyMessage> RESPONSE = fjj.a(11, EmptyMessage.class, 1658L);

    public PlanInfo header = null;
    /**
     * Written as a 64-bit varint at field 2, and only when it is nonzero.
     */
    public long timestamp = 0L;
    public FriendIdentifier size = null;
    public FriendIdentifier extra = null;

    public PageStats() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.timestamp != 0L) {
            output.writeInt64(2, this.timestamp);
        }
        if (this.size != null) {
            output.writeMessage(3, this.size);
        }
        if (this.extra != null) {
            output.writeMessage(4, this.extra);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // The local int named size hides the field this.size, so the field is reached only through
        // the this. prefix; dropping the prefix would refer to the running total instead.
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutput.computeMessageSize(1, this.header);
        }
        if (this.timestamp != 0L) {
            size += CodedOutput.computeInt64Size(2, this.timestamp);
        }
        if (this.size != null) {
            size += CodedOutput.computeMessageSize(3, this.size);
        }
        if (this.extra != null) {
            size += CodedOutput.computeMessageSize(4, this.extra);
        }
        return size;
    }

    public PageStats readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.header == null) {
                        this.header = new PlanInfo();
                    }
                    input.readMessage(this.header);
                    break;
                // Tag 16 is field 2 as a varint (2 << 3 | 0), read as a 64-bit value.
                case 16:
                    this.timestamp = input.readInt64();
                    break;
                // Fields 3 and 4 both hold FriendIdentifier; each nested message is created the
                // first time it appears, and later records for the same field merge into it.
                case 26:
                    if (this.size == null) {
                        this.size = new FriendIdentifier();
                    }
                    input.readMessage(this.size);
                    break;
                case 34:
                    if (this.extra == null) {
                        this.extra = new FriendIdentifier();
                    }
                    input.readMessage(this.extra);
                    break;
                // Unknown tags go to the superclass, and a false return stops the read with what
                // was parsed so far.
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
