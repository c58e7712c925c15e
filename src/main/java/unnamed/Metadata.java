/*
 * Message type that declares no fields: every tag other than zero is offered to storeUnknownField,
 * and a zero tag returns from readFrom.
 */
package unnamed;

public final class Metadata extends ExtendableMessage<Metadata> {

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Metadata() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public Metadata readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // A false answer from the base class stops the loop and returns the message
                    // read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
