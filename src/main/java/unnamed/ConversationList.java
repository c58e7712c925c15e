package unnamed;

import java.util.Arrays;

/**
 * The plans the app has heard of through notifications (field 1), kept in the preferences.
 */
public final class ConversationList extends ExtendableMessage<ConversationList> {
    public ConversationEntry[] entries = new ConversationEntry[0];

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public ConversationList() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        for (ConversationEntry entry : this.entries) {
            output.writeMessage(1, entry);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (ConversationEntry entry : this.entries) {
            size += CodedOutput.computeMessageSize(1, entry);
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
                    ConversationEntry entry = new ConversationEntry();
                    input.readMessage(entry);
                    this.entries = Arrays.copyOf(this.entries, this.entries.length + 1);
                    this.entries[this.entries.length - 1] = entry;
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
