/*
 * Message type carrying no fields of its own, so readFrom only forwards nonzero tags to the base
 * class and returns on a zero tag.
 */
package unnamed;

public final class Retry extends ExtendableMessage<Retry> {

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Retry() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public Retry readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // If the base class answers false, the loop ends early and the message is
                    // returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
