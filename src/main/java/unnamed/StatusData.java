/*
 * Carries a plan as six protobuf fields and offers two helpers built on its encoding: parseFrom
 * builds a new instance from bytes through ProtoUtil, and dataEquals compares two plans by
 * serializing both. Because dataEquals relies on writeTo, the order and conditions in writeTo
 * decide equality, and computeSerializedSize must keep the same conditions so the computed size
 * fits the bytes written. readFrom, reached through mergeFrom, fills the fields tag by tag.
 */
package unnamed;

/**
 * A plan: its id, its text, its participants, the user who started it, the time of its last
 * update on the server and the set of people it is addressed to.
 */
public final class StatusData extends ExtendableMessage<StatusData> {
    public String id = null;
    public ItemListMessage2 text = null;
    public ParticipantList participants = null;
    public Recipient owner = null;
    /**
     * updateTime is written only when nonzero, so 0 and an absent time decode the same.
     */
    public long updateTime = 0L;
    public RecipientSet recipientSet = null;

    public StatusData() {
        unknownFields = null;
        cachedSize = -1;
    }

    public static StatusData parseFrom(byte[] data) {
        return ProtoUtil.mergeFrom(new StatusData(), data);
    }

    /**
     * Two plans are equal when their encodings are equal; two nulls are equal.
     */
    public static boolean dataEquals(StatusData a, StatusData b) {
        // If either is null, the result is true only when both are: dataEquals(null, null) is
        // true, dataEquals(plan, null) is false.
        if (a == null || b == null) {
            return a == b;
        }
        // The byte comparison also counts whatever super.writeTo adds, so two plans with equal
        // declared fields can still compare unequal.
        return java.util.Arrays.equals(ProtoUtil.toByteArray(a), ProtoUtil.toByteArray(b));
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.id != null) {
            output.writeString(1, this.id);
        }
        if (this.text != null) {
            output.writeMessage(2, this.text);
        }
        if (this.participants != null) {
            output.writeMessage(3, this.participants);
        }
        if (this.owner != null) {
            output.writeMessage(4, this.owner);
        }
        if (this.updateTime != 0L) {
            output.writeInt64(5, this.updateTime);
        }
        if (this.recipientSet != null) {
            output.writeMessage(6, this.recipientSet);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.id != null) {
            size += CodedOutput.computeStringSize(1, this.id);
        }
        if (this.text != null) {
            size += CodedOutput.computeMessageSize(2, this.text);
        }
        if (this.participants != null) {
            size += CodedOutput.computeMessageSize(3, this.participants);
        }
        if (this.owner != null) {
            size += CodedOutput.computeMessageSize(4, this.owner);
        }
        if (this.updateTime != 0L) {
            size += CodedOutput.computeInt64Size(5, this.updateTime);
        }
        if (this.recipientSet != null) {
            size += CodedOutput.computeMessageSize(6, this.recipientSet);
        }
        return size;
    }

    public StatusData readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.id = input.readString();
                    break;
                case 18:
                    // Nested messages (text, participants, owner, recipientSet) are created on
                    // first sight and reused, so repeated entries for one field are read into the
                    // same object.
                    if (this.text == null) {
                        this.text = new ItemListMessage2();
                    }
                    input.readMessage(this.text);
                    break;
                case 26:
                    if (this.participants == null) {
                        this.participants = new ParticipantList();
                    }
                    input.readMessage(this.participants);
                    break;
                case 34:
                    if (this.owner == null) {
                        this.owner = new Recipient();
                    }
                    input.readMessage(this.owner);
                    break;
                // Tag 40 is field 5 as a varint, matching writeInt64 in writeTo; tag 50 below is
                // field 6, length-delimited.
                case 40:
                    this.updateTime = input.readInt64();
                    break;
                case 50:
                    if (this.recipientSet == null) {
                        this.recipientSet = new RecipientSet();
                    }
                    input.readMessage(this.recipientSet);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
