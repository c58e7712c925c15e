/*
 * Holds two optional nested messages, a Link primary as field 1 and a Wrapper fallback as field 2,
 * and moves them through the tagged wire format. writeTo emits the two in field order and then
 * base-class data, and computeSerializedSize counts exactly those parts. readFrom creates each
 * nested object when its tag first appears and reads later occurrences into it.
 */
package unnamed;

public final class Pair2 extends ExtendableMessage<Pair2> {
    public Link primary = null;
    public Wrapper fallback = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public Pair2() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.primary != null) {
            output.writeMessage(1, this.primary);
        }
        if (this.fallback != null) {
            output.writeMessage(2, this.fallback);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.primary != null) {
            size += CodedOutput.computeMessageSize(1, this.primary);
        }
        if (this.fallback != null) {
            size += CodedOutput.computeMessageSize(2, this.fallback);
        }
        return size;
    }

    public Pair2 readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Because a held instance is reused, a Link set before parsing is filled in
                    // place rather than replaced.
                    if (this.primary == null) {
                        this.primary = new Link();
                    }
                    input.readMessage(this.primary);
                    break;
                case 18:
                    if (this.fallback == null) {
                        this.fallback = new Wrapper();
                    }
                    input.readMessage(this.fallback);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
