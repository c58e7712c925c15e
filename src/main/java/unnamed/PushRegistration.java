/*
 * Holds one optional string, the push token, in protobuf wire format. writeTo and
 * computeSerializedSize both skip the token while it is null and then hand off to the base class,
 * so the two stay in step.
 */
package unnamed;

/**
 * Registers the device's push token (field 1) for the user's notifications. Sent as extension
 * field 610 of an RpcItem; the answer is empty.
 */
public final class PushRegistration extends ExtendableMessage<PushRegistration> {
    public static final fjj<RpcItem, PushRegistration> OPERATION = fjj.a(11, PushRegistration.class, 4882L);
    public static final fjj<RpcItem, EmptyMessage> RESPONSE = fjj.a(11, EmptyMessage.class, 4890L);

    public String token = null;

    public PushRegistration() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). A second
                // token record overwrites the earlier one.
                case 10:
                    this.token = input.readString();
                    break;
                default:
                    // Any other tag goes to the base class to be kept. When it refuses one,
                    // reading stops and the message read so far is returned.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.token != null) {
            output.writeString(1, this.token);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.token != null) {
            size += CodedOutput.computeStringSize(1, this.token);
        }
        return size;
    }
}
