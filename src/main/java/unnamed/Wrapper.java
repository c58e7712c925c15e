/*
 * Wraps one optional NamedValue detail as field 1 and moves it through the tagged wire format;
 * Catalog holds it as a footer and Pair2 as a fallback.
 */
package unnamed;

public final class Wrapper extends ExtendableMessage<Wrapper> {
    public NamedValue detail = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public Wrapper() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.detail != null) {
            output.writeMessage(1, this.detail);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (detail != null) {
            size += CodedOutput.computeMessageSize(1, this.detail);
        }
        return size;
    }

    public Wrapper readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // The nested object is created only the first time the tag appears, so a
                    // second field-1 record is read into the same NamedValue instead of a new one.
                    if (this.detail == null) {
                        this.detail = new NamedValue();
                    }
                    input.readMessage(detail);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
