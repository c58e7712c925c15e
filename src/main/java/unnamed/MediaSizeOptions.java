package unnamed;

/**
 * Asks a photo read to return media sizes, by its presence; it holds no fields.
 */
public final class MediaSizeOptions extends ExtendableMessage<MediaSizeOptions> {
    public MediaSizeOptions() {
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
