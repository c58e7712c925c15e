package unnamed;

/**
 * Asks a photo read to return item times, by its presence; it holds no fields.
 */
public final class ItemTimeOptions extends ExtendableMessage<ItemTimeOptions> {
    public ItemTimeOptions() {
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
