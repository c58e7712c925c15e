package unnamed;

/**
 * What a fetch from the notification store asks for (extension field 612 of an RpcItem): the
 * notifications in one read state (field 1), such as UNREAD's.
 */
public final class TransportRequest extends ExtendableMessage<TransportRequest> {
    public static final fjj<RpcItem, TransportRequest> OPERATION = fjj.a(11, TransportRequest.class, 4898L);
    /** The notifications that the user hasn't read. */
    public static final TransportRequest UNREAD = new TransportRequest(1);

    public int readState = 0;

    public TransportRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    private TransportRequest(int readState) {
        this();
        this.readState = readState;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.readState = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.readState != 0) {
            output.writeInt32(1, this.readState);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.readState != 0) {
            size += CodedOutput.computeInt32Size(1, this.readState);
        }
        return size;
    }
}
