/*
 * Message type without declared fields; readFrom loops over tags, stops at a zero tag and gives
 * each other tag to the base class.
 */
package unnamed;

public final class Footer extends ExtendableMessage<Footer> {

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Footer() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public Footer readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // If storeUnknownField reports false, the loop ends and the message is
                    // returned as read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
