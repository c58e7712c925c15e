/*
 * Wraps LookupMergedPersonParams as optional field 1 of the request and reads and writes it with
 * the usual pattern: writing and sizing skip a null field alike, parsing goes through readFrom,
 * and unknown fields go to the ExtendableMessage base.
 */
package unnamed;

/**
 * The request of the people service's lookupmergedperson call.
 */
public final class LookupMergedPersonRequest extends ExtendableMessage<LookupMergedPersonRequest> {
    public LookupMergedPersonParams params = null;

    public LookupMergedPersonRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.params != null) {
            output.writeMessage(1, this.params);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.params != null) {
            size += CodedOutput.computeMessageSize(1, this.params);
        }
        return size;
    }

    public LookupMergedPersonRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Creates params only on the first field 1; later occurrences are read into it
                    // instead of replacing it.
                    if (this.params == null) {
                        this.params = new LookupMergedPersonParams();
                    }
                    input.readMessage(this.params);
                    break;
                default:
                    // If the base does not store the field, parsing ends and the partly filled
                    // request is returned.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
