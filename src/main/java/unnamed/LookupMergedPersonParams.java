/*
 * Holds one optional LookupSpec in field 1 and serializes, sizes and parses it; other fields are
 * left to the ExtendableMessage base. mergeFrom only forwards to readFrom, which returns the
 * concrete type.
 */
package unnamed;

/**
 * The lookup spec (field 1) of a lookupmergedperson call.
 */
public final class LookupMergedPersonParams extends ExtendableMessage<LookupMergedPersonParams> {
    public LookupSpec spec = null;

    public LookupMergedPersonParams() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // An absent spec writes nothing, and computeSerializedSize skips it the same way; the two
        // must stay in step.
        if (this.spec != null) {
            output.writeMessage(1, this.spec);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.spec != null) {
            size += CodedOutput.computeMessageSize(1, this.spec);
        }
        return size;
    }

    public LookupMergedPersonParams readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1, length-delimited; a second occurrence is read into the
                    // spec already built rather than a new one.
                    if (this.spec == null) {
                        this.spec = new LookupSpec();
                    }
                    input.readMessage(this.spec);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
