/*
 * Message type with no declared fields: a zero tag returns from readFrom and every other tag is
 * passed to storeUnknownField.
 */
package unnamed;

public final class Reset extends ExtendableMessage<Reset> {

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Reset() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public Reset readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // A false return from the base class halts parsing and returns the message
                    // read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
