/*
 * Encodes the verification request so that a field equal to its default, an empty string or 0, is
 * not written, and mergeFrom reads the four fields straight from the stream without a separate
 * readFrom. writeTo and computeSerializedSize apply the same tests in the same order, which keeps
 * the computed size equal to the bytes written.
 */
package unnamed;

/**
 * Asks the phone numbers service to send a verification code to a number: the number in E.164
 * (field 1), the delivery method (field 2; 1 is SMS), the asking client (field 3) and the text
 * that the message starts with (field 4).
 */
public final class StartVerificationRequest extends ExtendableMessage<StartVerificationRequest> {
    /**
     * The string fields must never be null: writeTo and computeSerializedSize call isEmpty on
     * them, which would throw NullPointerException.
     */
    public String phoneNumber = "";
    public int method = 0;
    public String clientId = "";
    public String messagePrefix = "";

    public StartVerificationRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (!this.phoneNumber.isEmpty()) {
            output.writeString(1, this.phoneNumber);
        }
        // With method 0 nothing is written, so the reader keeps its own default 0; a value of 1 is
        // written as field 2 and read back under tag 16.
        if (this.method != 0) {
            output.writeInt32(2, this.method);
        }
        if (!this.clientId.isEmpty()) {
            output.writeString(3, this.clientId);
        }
        if (!this.messagePrefix.isEmpty()) {
            output.writeString(4, this.messagePrefix);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.phoneNumber.isEmpty()) {
            size += CodedOutput.computeStringSize(1, this.phoneNumber);
        }
        if (this.method != 0) {
            size += CodedOutput.computeInt32Size(2, this.method);
        }
        if (!this.clientId.isEmpty()) {
            size += CodedOutput.computeStringSize(3, this.clientId);
        }
        if (!this.messagePrefix.isEmpty()) {
            size += CodedOutput.computeStringSize(4, this.messagePrefix);
        }
        return size;
    }

    @Override
    public StartVerificationRequest mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.phoneNumber = input.readString();
                    break;
                // Tag 16 is field 2 with varint wire type, which is why method is read with
                // readInt32, while tags 10, 26 and 34 carry length-delimited strings.
                case 16:
                    this.method = input.readInt32();
                    break;
                case 26:
                    this.clientId = input.readString();
                    break;
                case 34:
                    this.messagePrefix = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
