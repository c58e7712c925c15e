package unnamed;

/**
 * Asks a photo read to return media owners, by its presence; it holds no fields.
 */
public final class MediaOwnerOptions extends ExtendableMessage<MediaOwnerOptions> {
    public MediaOwnerOptions() {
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
