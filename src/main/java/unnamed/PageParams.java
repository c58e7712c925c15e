package unnamed;

/**
 * One page of a people list: its size (field 1) and the token of the page to read (field 2).
 */
public final class PageParams extends ExtendableMessage<PageParams> {
    public int pageSize = 0;
    public String pageToken = null;

    public PageParams() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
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

    public PageParams readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.pageSize = input.readInt32();
                    break;
                case 18:
                    this.pageToken = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
