/*
 * Holds an optional 64-bit stamp (field 1), an optional tag string (field 2) and an optional
 * 64-bit expiry (field 3) in the tagged wire format, with base-class data written after them.
 * readFrom maps tags 8, 18 and 24 onto those fields.
 */
package unnamed;

public final class Timestamped extends ExtendableMessage<Timestamped> {
    public Long stamp = null;
    private String tag = null;
    private Long expiry = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public Timestamped() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.stamp != null) {
            output.writeInt64(1, this.stamp);
        }
        if (this.tag != null) {
            output.writeString(2, this.tag);
        }
        if (this.expiry != null) {
            output.writeInt64(3, this.expiry);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.stamp != null) {
            size += CodedOutput.computeInt64Size(1, this.stamp);
        }
        // Here the bare name tag refers to the String field, because no local of that name exists
        // in this method; these presence tests must match the ones in writeTo.
        if (tag != null) {
            size += CodedOutput.computeStringSize(2, this.tag);
        }
        if (expiry != null) {
            size += CodedOutput.computeInt64Size(3, this.expiry);
        }
        return size;
    }

    public Timestamped readFrom(CodedInput input) {
        while (true) {
            // The local int tag shadows the String field tag, so within this method the field must
            // be reached through this.tag.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.stamp = input.readInt64();
                    break;
                case 18:
                    this.tag = input.readString();
                    break;
                // Tag 24 is field 3 as a varint, matching writeInt64(3, ...).
                case 24:
                    this.expiry = input.readInt64();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
