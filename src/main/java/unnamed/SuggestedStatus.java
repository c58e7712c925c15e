/*
 * Holds a status text (field 1), an optional integer priority (field 2) and an optional
 * StatusSchedule (field 3), and converts them to and from protobuf wire form. A field that is null
 * is absent, so it is neither written nor counted.
 */
package unnamed;

/**
 * A status suggestion: its text, its rank (higher first) and when it applies.
 */
public final class SuggestedStatus extends ExtendableMessage<SuggestedStatus> {
    public String status = null;
    /**
     * Boxed so that null can mean absent. A priority of 0 is still written.
     */
    public Integer priority = null;
    public StatusSchedule schedule = null;

    public SuggestedStatus() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.status != null) {
            output.writeString(1, this.status);
        }
        if (this.priority != null) {
            // Unboxes priority, which is safe here only because this line runs when priority is
            // non-null.
            output.writeInt32(2, this.priority);
        }
        if (this.schedule != null) {
            output.writeMessage(3, this.schedule);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.status != null) {
            size += CodedOutput.computeStringSize(1, this.status);
        }
        if (this.priority != null) {
            size += CodedOutput.computeInt32Size(2, this.priority);
        }
        if (this.schedule != null) {
            size += CodedOutput.computeMessageSize(3, this.schedule);
        }
        return size;
    }

    public SuggestedStatus readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and is length-delimited. A repeated tag replaces the earlier
                // string.
                case 10:
                    this.status = input.readString();
                    break;
                // Tag 16 is field 2 with the varint wire type (2 × 8 + 0).
                case 16:
                    this.priority = input.readInt32();
                    break;
                // Tag 26 is field 3 (3 × 8 + 2). A repeated tag is read into the same schedule.
                case 26:
                    if (this.schedule == null) {
                        this.schedule = new StatusSchedule();
                    }
                    input.readMessage(this.schedule);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
