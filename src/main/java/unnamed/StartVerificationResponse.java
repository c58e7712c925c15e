/*
 * Encodes and decodes the start-verification answer, writing status and requestId only when they
 * differ from 0 and reading them back until tag 0 or a field that storeUnknownField declines.
 */
package unnamed;

/**
 * The phone numbers service's answer to StartVerificationRequest: a status (field 1; 3 is a
 * failure) and the id of the verification session (field 2) that FinishVerificationRequest names.
 */
public final class StartVerificationResponse extends ExtendableMessage<StartVerificationResponse> {
    public int status = 0;
    public long requestId = 0L;

    public StartVerificationResponse() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.status != 0) {
            output.writeInt32(1, this.status);
        }
        // A requestId of 0 is never written, so a decoded response cannot tell an id of 0 from a
        // missing one.
        if (this.requestId != 0L) {
            output.writeInt64(2, this.requestId);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.status != 0) {
            size += CodedOutput.computeInt32Size(1, this.status);
        }
        if (this.requestId != 0L) {
            size += CodedOutput.computeInt64Size(2, this.requestId);
        }
        return size;
    }

    @Override
    public StartVerificationResponse mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8 and 16 are fields 1 and 2 with varint wire type; a later occurrence of
                // either replaces the earlier value.
                case 8:
                    this.status = input.readInt32();
                    break;
                case 16:
                    this.requestId = input.readInt64();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
