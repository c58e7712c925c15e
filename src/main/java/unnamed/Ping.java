/*
 * Message with no fields of its own; readFrom returns at a zero tag and passes each other tag to
 * storeUnknownField.
 */
package unnamed;

public final class Ping extends ExtendableMessage<Ping> {

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Ping readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // False from the base class ends the read early.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
