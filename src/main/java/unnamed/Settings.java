/*
 * Message type with no fields of its own: readFrom stops at a zero tag and offers each other tag
 * to storeUnknownField.
 */
package unnamed;

public final class Settings extends ExtendableMessage<Settings> {

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Settings() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public Settings readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // A false result ends the read here, returning the message with what was
                    // gathered up to this tag.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
