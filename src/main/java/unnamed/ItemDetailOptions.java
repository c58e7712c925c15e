/*
 * Carries three optional nested messages, fields 1 to 3, to and from the wire form. readFrom fills
 * them tag by tag. computeSerializedSize adds up the same fields that writeTo emits, in the same
 * order, so a field added to one method must be added to the other. mergeFrom only delegates to
 * readFrom.
 */
package unnamed;

/**
 * The item details a photo read returns: the selection (1), attachments (2) and flags (3).
 */
public final class ItemDetailOptions extends ExtendableMessage<ItemDetailOptions> {
    /**
     * Each field stays null until it is set or read, and a null field is left out of both the
     * output and the size.
     */
    public ItemDetailSelection a = null;
    public DetailAttachmentOptions b = null;
    public BoolNestedWrapper c = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public ItemDetailOptions() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.a != null) {
            output.writeMessage(1, this.a);
        }
        if (this.b != null) {
            output.writeMessage(2, this.b);
        }
        if (this.c != null) {
            output.writeMessage(3, this.c);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutput.computeMessageSize(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutput.computeMessageSize(2, this.b);
        }
        if (this.c != null) {
            size += CodedOutput.computeMessageSize(3, this.c);
        }
        return size;
    }

    public ItemDetailOptions readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number times 8 plus wire type 2, so 10, 18 and 26 are fields
            // 1, 2 and 3.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An existing instance is reused, so a second tag 10 merges into the same
                    // selection instead of replacing it.
                    if (this.a == null) {
                        this.a = new ItemDetailSelection();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                    if (this.b == null) {
                        this.b = new DetailAttachmentOptions();
                    }
                    input.readMessage(this.b);
                    break;
                case 26:
                    if (this.c == null) {
                        this.c = new BoolNestedWrapper();
                    }
                    input.readMessage(this.c);
                    break;
                default:
                    // Other tags go to the base class; when it declines one, reading stops and the
                    // partly filled message is returned.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
