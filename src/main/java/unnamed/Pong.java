/*
 * Message type without declared fields: readFrom ends at a zero tag and hands each other tag to
 * the base class.
 */
package unnamed;

public final class Pong extends ExtendableMessage<Pong> {

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Pong() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public Pong readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // A false result from storeUnknownField stops reading and returns the message
                    // as filled so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
