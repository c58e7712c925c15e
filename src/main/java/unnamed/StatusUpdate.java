/*
 * Holds two optional nested messages, content as field 1 and details as field 2, and converts them
 * to and from protobuf wire form. writeTo and computeSerializedSize must list the same fields in
 * the same way.
 */
package unnamed;

/**
 * One update of a plan: its new text (field 1) or a participant to add (field 2).
 */
public final class StatusUpdate extends ExtendableMessage<StatusUpdate> {
    public StatusContent content = null;
    public UpdateDetails details = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public StatusUpdate() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Null fields are left out. Unknown fields kept by the base class are written after both
        // declared fields.
        if (this.content != null) {
            output.writeMessage(1, this.content);
        }
        if (this.details != null) {
            output.writeMessage(2, this.details);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.content != null) {
            size += CodedOutput.computeMessageSize(1, this.content);
        }
        if (this.details != null) {
            size += CodedOutput.computeMessageSize(2, this.details);
        }
        return size;
    }

    public StatusUpdate readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 is field 2 (2 × 8 + 2), and both are
                // length-delimited. A repeated tag is read into the existing object.
                case 10:
                    if (this.content == null) {
                        this.content = new StatusContent();
                    }
                    input.readMessage(this.content);
                    break;
                case 18:
                    if (this.details == null) {
                        this.details = new UpdateDetails();
                    }
                    input.readMessage(this.details);
                    break;
                // Unrecognised tags go to the base class, and reading stops when it returns false.
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
