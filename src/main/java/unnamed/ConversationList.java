/*
 * Holds a repeated list of ConversationEntry messages under field 1 and serializes it as protocol
 * buffer data. writeTo and computeSerializedSize walk the same array and skip the same null
 * elements, so the computed size matches the bytes written. readFrom appends one entry per tag-10
 * record until the input ends.
 */
package unnamed;

/**
 * The plans the user has conversations in, kept in the preferences.
 */
public final class ConversationList extends ExtendableMessage<ConversationList> {
    public ConversationEntry[] entries = new ConversationEntry[0];

    public ConversationList() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A null array contributes nothing here; only what the base class writes follows.
        if (this.entries != null) {
            for (ConversationEntry element : this.entries) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.entries != null) {
            for (ConversationEntry element : this.entries) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    public ConversationList readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Each occurrence of the tag appends one element.
                    int length = this.entries == null ? 0 : this.entries.length;
                    // The array grows by exactly one each time. Reading three entries allocates
                    // arrays of length 1, 2 and 3, copying 0, 1 and then 2 elements.
                    ConversationEntry[] newArray = new ConversationEntry[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, length);
                    }
                    newArray[length] = new ConversationEntry();
                    // The fresh entry is stored in the array before the nested read, so its fields
                    // are filled in place.
                    input.readMessage(newArray[length]);
                    this.entries = newArray;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
