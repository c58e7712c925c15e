/*
 * Message holding one optional nested Payload as field 2, with no field 1. Null means absent:
 * writeTo and computeSerializedSize both skip it, and readFrom creates it on the first field-2
 * tag.
 */
package unnamed;

public final class Container3 extends ExtendableMessage<Container3> {

    private Payload payload = null;

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Container3() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        if (this.payload != null) {
            output.writeMessage(2, this.payload);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // Adds the encoded size of field 2 only when the payload is present, matching the test in
        // writeTo.
        return this.payload != null ? computeSerializedSize + ProtoOutput.computeMessageSize(2, this.payload) : computeSerializedSize;
    }

    public Container3 readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 18 is field 2 with the length-delimited wire type (2*8+2); an existing
                // payload is reused, so later occurrences are read into the same object.
                case 18:
                    if (this.payload == null) {
                        this.payload = new Payload();
                    }
                    input.readMessage(this.payload);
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
