package unnamed;

/**
 * Asks a photo read to return media display data, by its presence; it holds no fields.
 */
public final class MediaDisplayOptions extends ExtendableMessage<MediaDisplayOptions> {
    public MediaDisplayOptions() {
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
