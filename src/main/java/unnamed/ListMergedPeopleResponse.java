/*
 * Carries the service's answer as one optional PeoplePage in field 1, with the same write, size
 * and parse pattern as the request; unknown fields are kept by the ExtendableMessage base.
 */
package unnamed;

/**
 * The people service's answer to ListMergedPeopleRequest (field 1).
 */
public final class ListMergedPeopleResponse extends ExtendableMessage<ListMergedPeopleResponse> {
    public PeoplePage result = null;

    public ListMergedPeopleResponse() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Skipped when null, matching computeSerializedSize, so both agree on the length.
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

    @Override
    public ListMergedPeopleResponse mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A PeoplePage is created only on the first field 1 met; later ones are read
                    // into it rather than replacing it.
                    if (this.result == null) {
                        this.result = new PeoplePage();
                    }
                    input.readMessage(this.result);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
