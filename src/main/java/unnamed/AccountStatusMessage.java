package unnamed;

/**
 * The status of the signed-in account: its gaia id (field 1). GaiaIdSyncStep sends an empty one
 * and the backend answers with a filled one, both as extension field 160 of an RpcItem.
 */
public final class AccountStatusMessage extends ExtendableMessage<AccountStatusMessage> {
    public static final fjj<RpcItem, AccountStatusMessage> EXTENSION =
            fjj.a(11, AccountStatusMessage.class, 1282L);

    public String gaiaId = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public AccountStatusMessage() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.gaiaId != null) {
            output.writeString(1, this.gaiaId);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.gaiaId != null) {
            size += CodedOutput.computeStringSize(1, this.gaiaId);
        }
        return size;
    }

    public AccountStatusMessage readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.gaiaId = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
