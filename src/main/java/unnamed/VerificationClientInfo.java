/*
 * Carries a client type and a list of verification methods and converts them to and from the coded
 * wire form. A zero client type is left off when writing, and reading then leaves it at 0. Every
 * method is written as its own field 2 entry in array order. mergeFrom appends methods to the ones
 * already held, so merging twice keeps both lists.
 */
package unnamed;

import java.util.Arrays;

/**
 * The verifying client in FinishVerificationRequest: its type (field 1) and the verification
 * methods it can use (field 2, repeated).
 */
public final class VerificationClientInfo extends ExtendableMessage<VerificationClientInfo> {
    public int clientType = 0;
    /**
     * Starts empty rather than null, so the loops in writeTo and computeSerializedSize need no
     * null check.
     */
    public int[] verificationMethods = new int[0];

    public VerificationClientInfo() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.clientType != 0) {
            output.writeInt32(1, this.clientType);
        }
        for (int method : this.verificationMethods) {
            output.writeInt32(2, method);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.clientType != 0) {
            size += CodedOutput.computeInt32Size(1, this.clientType);
        }
        for (int method : this.verificationMethods) {
            size += CodedOutput.computeInt32Size(2, method);
        }
        return size;
    }

    @Override
    public VerificationClientInfo mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 8 is field 1 with varint wire type, (1 << 3) | 0; 16 is field 2, one method per
                // tag.
                case 8:
                    this.clientType = input.readInt32();
                    break;
                case 16:
                    // Copies into an array one longer and puts the new value last, e.g. [3, 5]
                    // plus 7 becomes [3, 5, 7].
                    int[] methods = Arrays.copyOf(this.verificationMethods, this.verificationMethods.length + 1);
                    methods[methods.length - 1] = input.readInt32();
                    this.verificationMethods = methods;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
