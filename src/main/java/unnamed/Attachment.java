/*
 * Holds an attachment message of up to five fields and converts it to and from the tagged binary
 * wire format through CodedOutput and CodedInput. writeTo emits each non-null field in
 * field-number order and then hands off to the base class. computeSerializedSize counts the same
 * fields under the same conditions. readFrom loops over incoming tags, stores the ones it
 * recognizes and passes the rest to the base class. mergeFrom is the generic entry point and
 * simply runs readFrom.
 */
package unnamed;

public final class Attachment extends ExtendableMessage<Attachment> {
    public String id = null;
    public String kind = null;
    private String source = null;
    private ModeOptions extra = null;
    private byte[] payload = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    /**
     * Starts with no stored unknown fields and a cachedSize of -1, a value that no computed size
     * can equal.
     */
    public Attachment() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.id != null) {
            output.writeString(1, this.id);
        }
        if (this.kind != null) {
            output.writeString(2, this.kind);
        }
        if (source != null) {
            output.writeString(4, this.source);
        }
        if (extra != null) {
            output.writeMessage(6, this.extra);
        }
        if (payload != null) {
            output.writeBytes(7, this.payload);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must mirror writeTo: each field is counted here under the same null check, or the
        // reported size will disagree with the bytes actually written.
        int size = super.computeSerializedSize();
        if (this.id != null) {
            size += CodedOutput.computeStringSize(1, this.id);
        }
        if (this.kind != null) {
            size += CodedOutput.computeStringSize(2, this.kind);
        }
        if (this.source != null) {
            size += CodedOutput.computeStringSize(4, this.source);
        }
        if (this.extra != null) {
            size += CodedOutput.computeMessageSize(6, this.extra);
        }
        if (this.payload != null) {
            size += CodedOutput.computeBytesSize(7, this.payload);
        }
        return size;
    }

    public Attachment readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 shifted left three bits plus wire type 2, the length-delimited
                // form; 18, 34, 50 and 58 are fields 2, 4, 6 and 7 in the same way.
                case 10:
                    this.id = input.readString();
                    break;
                case 18:
                    this.kind = input.readString();
                    break;
                case 34:
                    this.source = input.readString();
                    break;
                case 50:
                    // An existing extra instance is reused, so a repeated field 6 is read into the
                    // same object rather than a fresh one.
                    if (this.extra == null) {
                        this.extra = new ModeOptions();
                    }
                    input.readMessage(this.extra);
                    break;
                case 58:
                    this.payload = input.readBytes();
                    break;
                default:
                    // Unrecognized tags go to the base class; if it declines to keep one, parsing
                    // stops and the fields read so far are returned.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
