/*
 * Holds an optional Attachment primary (field 1) and an optional Quota secondary (field 2), both
 * nested messages, in the tagged wire format. writeTo emits each one that is present and then
 * base-class data, and computeSerializedSize counts the same pieces. readFrom creates each nested
 * object the first time it is seen and reads repeats into it. Parsing ends when readTag yields 0
 * or the base class declines an unknown tag.
 */
package unnamed;

public final class Reference extends ExtendableMessage<Reference> {
    public Attachment primary = null;
    public Quota secondary = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public Reference() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.primary != null) {
            output.writeMessage(1, this.primary);
        }
        if (this.secondary != null) {
            output.writeMessage(2, this.secondary);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.primary != null) {
            size += CodedOutput.computeMessageSize(1, this.primary);
        }
        if (this.secondary != null) {
            size += CodedOutput.computeMessageSize(2, this.secondary);
        }
        return size;
    }

    public Reference readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 and 18 are fields 1 and 2 in length-delimited form, matching the numbers
                // writeTo uses.
                case 10:
                    if (this.primary == null) {
                        this.primary = new Attachment();
                    }
                    input.readMessage(this.primary);
                    break;
                case 18:
                    if (this.secondary == null) {
                        this.secondary = new Quota();
                    }
                    input.readMessage(this.secondary);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
