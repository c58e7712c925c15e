/*
 * Holds one optional string, field 1. It is read from tag 10 and written back only when non-null,
 * and computeSerializedSize mirrors writeTo.
 */
package unnamed;

/**
 * One media item's key (field 1).
 */
public final class ItemKey extends ExtendableMessage<ItemKey> {
    public String a = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public ItemKey() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Only a null key is left out of the output and the size.
        if (this.a != null) {
            output.writeString(1, this.a);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutput.computeStringSize(1, this.a);
        }
        return size;
    }

    public ItemKey readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A later tag 10 overwrites the key read before it, so the last occurrence wins.
                case 10:
                    this.a = input.readString();
                    break;
                // Unknown tags go to the base class, and reading stops when it refuses one.
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
