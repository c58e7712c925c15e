package unnamed;

/**
 * The phone numbers service's answer to FinishVerificationRequest; it carries no fields, the HTTP
 * status tells whether the code was right.
 */
public final class FinishVerificationResponse extends ExtendableMessage<FinishVerificationResponse> {
    public FinishVerificationResponse() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public FinishVerificationResponse mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
