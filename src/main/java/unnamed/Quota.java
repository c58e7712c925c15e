/*
 * Holds an optional 32-bit limit (field 1) and an optional EmptyBody options message (field 2) in
 * the tagged wire format. writeTo emits them in field order ahead of base-class data,
 * computeSerializedSize counts exactly those parts, and readFrom fills them from tags 8 and 18.
 */
package unnamed;

public final class Quota extends ExtendableMessage<Quota> {
    public Integer limit = null;
    public EmptyBody options = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public Quota() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.limit != null) {
            output.writeInt32(1, this.limit);
        }
        if (this.options != null) {
            output.writeMessage(2, this.options);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.limit != null) {
            size += CodedOutput.computeInt32Size(1, this.limit);
        }
        if (this.options != null) {
            size += CodedOutput.computeMessageSize(2, this.options);
        }
        return size;
    }

    public Quota readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.limit = input.readInt32();
                    break;
                // An EmptyBody is created the first time its tag appears, so any contents are read
                // into it rather than dropped, and repeats reuse that instance.
                case 18:
                    if (this.options == null) {
                        this.options = new EmptyBody();
                    }
                    input.readMessage(this.options);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
