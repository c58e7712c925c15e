/*
 * A message with no fields of its own: readFrom hands every nonzero tag to the base class until
 * the input ends or the base class declines one, and writing relies wholly on inherited code.
 */
package unnamed;

public final class EmptyBody extends ExtendableMessage<EmptyBody> {
    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public EmptyBody() {
        unknownFields = null;
        cachedSize = -1;
    }

    public EmptyBody readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
