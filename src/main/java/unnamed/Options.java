/*
 * Message type with no fields of its own, where readFrom sends each nonzero tag to
 * storeUnknownField and returns on a zero tag.
 */
package unnamed;

public final class Options extends ExtendableMessage<Options> {

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Options() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public Options readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // When storeUnknownField returns false, reading stops and the message is
                    // returned as it stands.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
