/*
 * Joins an optional Marker start (field 1) and an optional ItemInfo end (field 2), both nested
 * messages, in the tagged wire format. writeTo emits them in that order before base-class data,
 * and computeSerializedSize counts them under the same null tests. readFrom creates each nested
 * object the first time it appears and reads later occurrences into the same instance.
 */
package unnamed;

public final class Link extends ExtendableMessage<Link> {
    public Marker start = null;
    public ItemInfo end = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public Link() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // The field numbers here must match tags 10 and 18 in readFrom, which are fields 1 and 2
        // as length-delimited records.
        if (this.start != null) {
            output.writeMessage(1, this.start);
        }
        if (this.end != null) {
            output.writeMessage(2, this.end);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.start != null) {
            size += CodedOutput.computeMessageSize(1, this.start);
        }
        if (this.end != null) {
            size += CodedOutput.computeMessageSize(2, this.end);
        }
        return size;
    }

    public Link readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.start == null) {
                        this.start = new Marker();
                    }
                    input.readMessage(this.start);
                    break;
                case 18:
                    if (this.end == null) {
                        this.end = new ItemInfo();
                    }
                    input.readMessage(this.end);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
