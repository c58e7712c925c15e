/*
 * Reads and writes a hidden friend as a protobuf message that holds one nested person id in field
 * 1 (tag 10, length-delimited). A null id is neither written nor counted, and unknown fields are
 * kept by the base class and written back after it.
 */
package unnamed;

/**
 * A friend the user hides.
 */
public final class HiddenFriend extends ExtendableMessage<HiddenFriend> {
    public PersonId id = null;

    public HiddenFriend() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.id != null) {
            output.writeMessage(1, this.id);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.id != null) {
            size += CodedOutput.computeMessageSize(1, this.id);
        }
        return size;
    }

    public HiddenFriend readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An id that is already present is reused, so a second field 1 on the wire is
                    // merged into the first instead of replacing it.
                    if (this.id == null) {
                        this.id = new PersonId();
                    }
                    input.readMessage(this.id);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
