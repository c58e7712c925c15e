/*
 * Reads and writes the answer as one optional PeoplePage in field 1, the same type
 * ListMergedPeopleResponse carries; writeTo and computeSerializedSize skip a null result alike,
 * and unknown fields go to the ExtendableMessage base.
 */
package unnamed;

/**
 * The answer of the people service's lookupmergedperson call: the people found for the values.
 */
public final class LookupMergedPersonResponse extends ExtendableMessage<LookupMergedPersonResponse> {
    public PeoplePage result = null;

    public LookupMergedPersonResponse() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Delegates to readFrom, so callers holding the base type still parse into this object.
     */
    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.result != null) {
            output.writeMessage(1, this.result);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.result != null) {
            size += CodedOutput.computeMessageSize(1, this.result);
        }
        return size;
    }

    public LookupMergedPersonResponse readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // On tag 10, field 1 length-delimited, the PeoplePage is built once and each
                    // further occurrence is read into it.
                    if (this.result == null) {
                        this.result = new PeoplePage();
                    }
                    input.readMessage(this.result);
                    break;
                default:
                    // A field the base does not keep ends parsing with whatever has been read.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
