/*
 * Message type carrying no fields of its own: a zero tag ends readFrom and any other tag goes to
 * storeUnknownField in the base class.
 */
package unnamed;

public final class Header extends ExtendableMessage<Header> {

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    public Header() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public Header readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // A false return from the base class ends parsing here and returns this
                    // message unchanged from that point.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
