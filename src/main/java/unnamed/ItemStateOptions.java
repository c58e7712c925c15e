package unnamed;

/**
 * Asks a photo read to return item states, by its presence; it holds no fields.
 */
public final class ItemStateOptions extends ExtendableMessage<ItemStateOptions> {
    public ItemStateOptions() {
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
