/*
 * Message type with no fields of its own: readFrom returns once a zero tag is read and passes
 * every other tag to the base class's storeUnknownField.
 */
package unnamed;

public final class Cancel extends ExtendableMessage<Cancel> {

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Cancel() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public Cancel readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // A false result from the base class ends the read early and returns the
                    // message as filled so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
