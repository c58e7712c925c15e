package unnamed;

/**
 * One request or one response of a backend call (see RpcOperation). The request or response
 * itself is an extension field, at the number of its descriptor; status (field 1) is 0 when the
 * server handled the request and error (field 2) says why it did not.
 */
public final class RpcItem extends ExtendableMessage<RpcItem> {
    public int status = 0;
    public String error = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public RpcItem() {
        unknownFields = null;
        cachedSize = -1;
    }

    /** The extension's message, or null when this item doesn't hold it. */
    public <T> T getExtension(fjj<RpcItem, T> extension) {
        return extension.getValueFrom(unknownFieldData);
    }

    public <T> RpcItem setExtension(fjj<RpcItem, T> extension, T value) {
        extension.setValueIn(this, value);
        return this;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.status != 0) {
            output.writeInt32(1, this.status);
        }
        if (this.error != null) {
            output.writeString(2, this.error);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.status != 0) {
            size += CodedOutput.computeInt32Size(1, this.status);
        }
        if (this.error != null) {
            size += CodedOutput.computeStringSize(2, this.error);
        }
        return size;
    }

    public RpcItem readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.status = input.readInt32();
                    break;
                case 18:
                    this.error = input.readString();
                    break;
                default:
                    // Extensions are kept here with the other unknown fields.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
