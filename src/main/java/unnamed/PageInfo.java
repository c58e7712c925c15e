/*
 * Holds one string, nextPageToken, as field 1 and converts it to and from protobuf wire format;
 * mergeFrom parses directly and returns PageInfo itself, with no separate readFrom method.
 */
package unnamed;

/**
 * Where the next page of a list starts (field 1); empty after the last page.
 */
public final class PageInfo extends ExtendableMessage<PageInfo> {
    public String nextPageToken = null;

    public PageInfo() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A null token writes nothing, so the reader's token stays null.
        if (this.nextPageToken != null) {
            output.writeString(1, this.nextPageToken);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.nextPageToken != null) {
            size += CodedOutput.computeStringSize(1, this.nextPageToken);
        }
        return size;
    }

    @Override
    public PageInfo mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; if the field appears twice, the last value
                // wins.
                case 10:
                    this.nextPageToken = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
