/*
 * Message with one optional string as field 1, where null means absent. writeTo and
 * computeSerializedSize both skip a null name, and readFrom sets it from tag 10, which is field 1
 * with the length-delimited wire type (1*8+2).
 */
package unnamed;

public final class Label2 extends ExtendableMessage<Label2> {

    private String name = null;

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Label2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        return this.name != null ? computeSerializedSize + ProtoOutput.computeStringSize(1, this.name) : computeSerializedSize;
    }

    public Label2 readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A later field-1 tag replaces the earlier string instead of adding to it.
                case 10:
                    this.name = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
