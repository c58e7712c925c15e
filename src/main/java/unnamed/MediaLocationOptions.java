package unnamed;

/**
 * Asks a photo read to return media locations, by its presence; it holds no fields.
 */
public final class MediaLocationOptions extends ExtendableMessage<MediaLocationOptions> {
    public MediaLocationOptions() {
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
