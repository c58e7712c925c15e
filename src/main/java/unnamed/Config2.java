/*
 * Message type with no declared fields: every nonzero tag is handed to storeUnknownField, and a
 * zero tag ends readFrom.
 */
package unnamed;

public final class Config2 extends ExtendableMessage<Config2> {

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Config2() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public Config2 readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // When the base class returns false, reading stops and the partly read message
                    // is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
