/*
 * Message type with no declared fields, so readFrom only forwards nonzero tags to
 * storeUnknownField and returns when a zero tag arrives.
 */
package unnamed;

public final class Hello extends ExtendableMessage<Hello> {

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Hello() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public Hello readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Reading ends early and returns the message when the base class answers
                    // false.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
