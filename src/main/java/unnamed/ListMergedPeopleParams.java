/*
 * Serializes and parses two optional submessages, page in field 1 and filter in field 2, and keeps
 * any other field through the ExtendableMessage base. A null field is skipped both when writing
 * and when sizing, so the two methods must change together.
 */
package unnamed;

/**
 * The page (field 1) and the filter (field 2) of a ListMergedPeopleRequest.
 */
public final class ListMergedPeopleParams extends ExtendableMessage<ListMergedPeopleParams> {
    public PageParams page = null;
    public PersonFilter filter = null;

    public ListMergedPeopleParams() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.page != null) {
            output.writeMessage(1, this.page);
        }
        if (this.filter != null) {
            output.writeMessage(2, this.filter);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.page != null) {
            size += CodedOutput.computeMessageSize(1, this.page);
        }
        if (this.filter != null) {
            size += CodedOutput.computeMessageSize(2, this.filter);
        }
        return size;
    }

    @Override
    public ListMergedPeopleParams mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tags 10 and 18 are fields 1 and 2, both length-delimited. An existing page
                    // is reused, so a second field 1 is read into the first object instead of a
                    // new one.
                    if (this.page == null) {
                        this.page = new PageParams();
                    }
                    input.readMessage(this.page);
                    break;
                case 18:
                    if (this.filter == null) {
                        this.filter = new PersonFilter();
                    }
                    input.readMessage(this.filter);
                    break;
                default:
                    // When the base declines the field, parsing stops and returns what has been
                    // read so far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
