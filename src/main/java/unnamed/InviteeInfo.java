/*
 * Wraps one InviteeIdentity as field 1 and converts it to and from protobuf wire format, writing
 * it only when non-null and then the stored unknown fields.
 */
package unnamed;

/**
 * The person an invitation is for.
 */
public final class InviteeInfo extends ExtendableMessage<InviteeInfo> {
    public InviteeIdentity identity = null;

    public InviteeInfo() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.identity != null) {
            output.writeMessage(1, this.identity);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.identity != null) {
            size += CodedOutput.computeMessageSize(1, this.identity);
        }
        return size;
    }

    public InviteeInfo readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1*8+2).
                case 10:
                    // An existing identity is reused, so repeated field 1 entries merge into one
                    // object.
                    if (this.identity == null) {
                        this.identity = new InviteeIdentity();
                    }
                    input.readMessage(this.identity);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
