/*
 * Serializes the five-field request that ends a phone verification. writeTo and
 * computeSerializedSize test each field the same way, so the size equals the bytes written.
 * mergeFrom reads the fields back by tag and hands unknown tags to storeUnknownField.
 */
package unnamed;

/**
 * Ends a verification session: the session id from StartVerificationResponse (field 1), the code
 * the user got (field 2), the client's details (field 3), the request type (field 4) and the app
 * asking (field 5).
 */
public final class FinishVerificationRequest extends ExtendableMessage<FinishVerificationRequest> {
    public long requestId = 0L;
    /**
     * Strings start empty rather than null because writeTo and computeSerializedSize call isEmpty
     * on them; setting either string to null makes both methods throw NullPointerException.
     */
    public String verificationCode = "";
    public VerificationClientInfo clientInfo = null;
    public int requestType = 0;
    public String appName = "";

    public FinishVerificationRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Default values are left off the wire: a requestId of 0, an empty code or appName, a null
        // clientInfo or a requestType of 0. Each of these reads back as its default.
        if (this.requestId != 0L) {
            output.writeInt64(1, this.requestId);
        }
        if (!this.verificationCode.isEmpty()) {
            output.writeString(2, this.verificationCode);
        }
        if (this.clientInfo != null) {
            output.writeMessage(3, this.clientInfo);
        }
        if (this.requestType != 0) {
            output.writeInt32(4, this.requestType);
        }
        if (!this.appName.isEmpty()) {
            output.writeString(5, this.appName);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.requestId != 0L) {
            size += CodedOutput.computeInt64Size(1, this.requestId);
        }
        if (!this.verificationCode.isEmpty()) {
            size += CodedOutput.computeStringSize(2, this.verificationCode);
        }
        if (this.clientInfo != null) {
            size += CodedOutput.computeMessageSize(3, this.clientInfo);
        }
        if (this.requestType != 0) {
            size += CodedOutput.computeInt32Size(4, this.requestType);
        }
        if (!this.appName.isEmpty()) {
            size += CodedOutput.computeStringSize(5, this.appName);
        }
        return size;
    }

    @Override
    public FinishVerificationRequest mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.requestId = input.readInt64();
                    break;
                case 18:
                    this.verificationCode = input.readString();
                    break;
                case 26:
                    // An existing clientInfo is reused, so a second field-3 copy merges into the
                    // first.
                    if (this.clientInfo == null) {
                        this.clientInfo = new VerificationClientInfo();
                    }
                    input.readMessage(this.clientInfo);
                    break;
                case 32:
                    this.requestType = input.readInt32();
                    break;
                // Tag 42 is field 5 as a length-delimited string (5 × 8 + 2); the scalar fields
                // use the varint tags 8 and 32.
                case 42:
                    this.appName = input.readString();
                    break;
                default:
                    // A false result ends reading early and returns the fields read so far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
