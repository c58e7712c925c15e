/*
 * Wraps a ListMergedPeopleParams as optional field 1 and serializes, sizes and parses it, leaving
 * other fields to the ExtendableMessage base. A null params writes nothing for field 1 and adds
 * nothing to the size.
 */
package unnamed;

/**
 * Asks the people service for one page of the user's people (field 1).
 */
public final class ListMergedPeopleRequest extends ExtendableMessage<ListMergedPeopleRequest> {
    public ListMergedPeopleParams params = null;

    public ListMergedPeopleRequest() {
        unknownFields = null;
        cachedSize = -1;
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

    @Override
    public ListMergedPeopleRequest mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1, length-delimited; each later occurrence is read into the
                    // existing params, so a page from one occurrence and a filter from another
                    // both remain.
                    if (this.params == null) {
                        this.params = new ListMergedPeopleParams();
                    }
                    input.readMessage(this.params);
                    break;
                default:
                    // An unknown field that the base cannot store ends the read early.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
