package unnamed;

/**
 * Asks a photo read to return detail sources, by its presence; it holds no fields.
 */
public final class DetailSourceOptions extends ExtendableMessage<DetailSourceOptions> {
    public DetailSourceOptions() {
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
