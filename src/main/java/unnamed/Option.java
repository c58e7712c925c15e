/*
 * Carries an enum-like scope and a string code and converts them to and from protocol buffer wire
 * format. scope uses Integer.MIN_VALUE for absent and code uses null. writeTo and
 * computeSerializedSize skip absent fields identically, and mergeFrom keeps the last occurrence of
 * each field in the input.
 */
package unnamed;

public final class Option extends ExtendableProtoMessage<Option> {

    private int scope = Integer.MIN_VALUE;
    private String code = null;

    public Option() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo (final ProtoOutput output)
            throws ProtoWriteException {
        if (this.scope != Integer.MIN_VALUE) {
            output.writeInt32(1, this.scope);
        }
        if (this.code != null) {
            output.writeString(2, this.code);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize () {
        int size = super.computeSerializedSize();
        // Must mirror the test in writeTo, or the size would disagree with the bytes written.
        if (this.scope != Integer.MIN_VALUE) {
            size += ProtoOutput.computeInt32Size(1, this.scope);
        }
        if (this.code != null) {
            size += ProtoOutput.computeStringSize(2, this.code);
        }
        return size;
    }

    public Option mergeFrom (final ProtoInput input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // Only 1 to 4 are kept; for example, a 7 on the wire is consumed but leaves
                    // scope unchanged.
                    final int value = input.readInt32();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4: {
                            this.scope = value;
                            break;
                        }
                    }
                    break;
                }
                case 18: {
                    this.code = input.readString();
                    break;
                }
            }
        }
    }
}
