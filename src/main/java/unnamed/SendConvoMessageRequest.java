/*
 * Encodes the request that sends one conversation message, placed into an RpcItem through its
 * descriptor a. All three fields are optional: a null field is left out. writeTo and
 * computeSerializedSize make the same null checks, so the computed size matches the bytes written.
 */
package unnamed;

/**
 * Sends one message: the client's plan info (field 1), the plan id (field 2) and the content
 * (field 3).
 * Sent as extension field 306 of an RpcItem.
 */
public final class SendConvoMessageRequest extends ExtendableMessage<SendConvoMessageRequest> {
    /**
     * The descriptor callers give RpcOperation to put this request into an RpcItem and send it.
     */
    public static final fjj<RpcItem, SendConvoMessageRequest> a = fjj.a(11, SendConvoMessageRequest.class, 2450L);

    /**
     * b is the plan info, c the plan id and d the content; null means the field is absent.
     */
    public PlanInfo b = null;
    public String c = null;
    public SendMessageRequest d = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public SendConvoMessageRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Fields are written in field-number order, 1 to 3, before any unknown fields.
        if (this.b != null) {
            output.writeMessage(1, this.b);
        }
        if (this.c != null) {
            output.writeString(2, this.c);
        }
        if (this.d != null) {
            output.writeMessage(3, this.d);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.b != null) {
            size += CodedOutput.computeMessageSize(1, this.b);
        }
        if (this.c != null) {
            size += CodedOutput.computeStringSize(2, this.c);
        }
        if (this.d != null) {
            size += CodedOutput.computeMessageSize(3, this.d);
        }
        return size;
    }

    public SendConvoMessageRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 as a message. A second field 1 merges into the existing
                // PlanInfo instead of replacing it.
                case 10:
                    if (this.b == null) {
                        this.b = new PlanInfo();
                    }
                    input.readMessage(this.b);
                    break;
                // Tag 18 is field 2, a string; a later value replaces an earlier one.
                case 18:
                    this.c = input.readString();
                    break;
                // Tag 26 is field 3, merged into the existing SendMessageRequest in the same way
                // as field 1.
                case 26:
                    if (this.d == null) {
                        this.d = new SendMessageRequest();
                    }
                    input.readMessage(this.d);
                    break;
                default:
                    // When the base class does not store the tag, reading ends and returns what
                    // was read.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
