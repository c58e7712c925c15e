/*
 * Holds a page size and a page token as fields 1 and 2 and converts them to and from protobuf wire
 * format; mergeFrom parses directly and returns PageParams.
 */
package unnamed;

/**
 * A page of a list: how many items at most (field 1), and where it starts (field 2; null for the
 * first page).
 */
public final class PageParams extends ExtendableMessage<PageParams> {
    public int pageSize = 0;
    public String pageToken = null;

    public PageParams() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A page size of 0 isn't written, so a reader can't tell 0 from unset; for example,
        // pageSize 20 with a null token writes only field 1.
        if (this.pageSize != 0) {
            output.writeInt32(1, this.pageSize);
        }
        if (this.pageToken != null) {
            output.writeString(2, this.pageToken);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.pageSize != 0) {
            size += CodedOutput.computeInt32Size(1, this.pageSize);
        }
        if (this.pageToken != null) {
            size += CodedOutput.computeStringSize(2, this.pageToken);
        }
        return size;
    }

    @Override
    public PageParams mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint; tag 18 below is field 2, length-delimited.
                case 8:
                    this.pageSize = input.readInt32();
                    break;
                case 18:
                    this.pageToken = input.readString();
                    break;
                default:
                    // Unknown tags go to the superclass; a false return stops the read.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
