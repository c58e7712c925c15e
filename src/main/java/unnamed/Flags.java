/*
 * Holds a message with two optional flags and two nested messages, WrapperMessage3 and Toggle, and
 * reads and writes it in protocol buffer wire format. Presence is tracked by null. writeTo emits
 * only non-null fields in field-number order and then lets the superclass write its data, and
 * computeSerializedSize adds up the same fields the same way. mergeFrom loops over tags until it
 * reads a 0 tag or a tag the superclass will not store.
 */
package unnamed;

public final class Flags extends ExtendableProtoMessage<Flags> {

    public Boolean visible = null;
    private WrapperMessage3 header = null;
    private Toggle settings = null;
    public Boolean locked = null;

    public Flags() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo (final ProtoOutput output)
            throws ProtoWriteException {
        if (this.visible != null) {
            output.writeBool(1, this.visible);
        }
        if (this.header != null) {
            output.writeMessage(2, this.header);
        }
        if (this.settings != null) {
            output.writeMessage(3, this.settings);
        }
        if (this.locked != null) {
            output.writeBool(4, this.locked);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize () {
        int size = super.computeSerializedSize();
        if (this.visible != null) {
            // A bool takes one byte after its tag, so a set field-1 flag costs 2 bytes.
            size += ProtoOutput.computeTagSize(1) + 1;
        }
        if (this.header != null) {
            size += ProtoOutput.computeMessageSize(2, this.header);
        }
        if (this.settings != null) {
            size += ProtoOutput.computeMessageSize(3, this.settings);
        }
        if (this.locked != null) {
            size += ProtoOutput.computeTagSize(4) + 1;
        }
        return size;
    }

    public Flags mergeFrom (final ProtoInput input) {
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
                    this.visible = input.readBool();
                    break;
                }
                case 18: {
                    // A second occurrence of field 2 merges into the existing header instead of
                    // replacing it; the same holds for settings below.
                    if (this.header == null) {
                        this.header = new WrapperMessage3();
                    }
                    input.readMessage(this.header);
                    break;
                }
                case 26: {
                    if (this.settings == null) {
                        this.settings = new Toggle();
                    }
                    input.readMessage(this.settings);
                    break;
                }
                // Tag 32 is field 4 as a varint.
                case 32: {
                    this.locked = input.readBool();
                    break;
                }
            }
        }
    }
}
