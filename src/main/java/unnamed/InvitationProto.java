package unnamed;

/**
 * A cached invitation. It declares no fields; what it holds is kept as unknown fields and written
 * back unchanged.
 */
public final class InvitationProto extends ExtendableMessage<InvitationProto> {
    public InvitationProto() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public InvitationProto readFrom(CodedInput input) {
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
