package unnamed;

/**
 * Asks a photo read to return message options, by its presence; it holds no fields.
 */
public final class MessageOptions extends ExtendableMessage<MessageOptions> {
    public MessageOptions() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
