/*
 * Carries a repeated list of SuggestedStatus messages as field 1 in protobuf wire form. EXTENSION
 * attaches this message to RpcItem.
 */
package unnamed;

import java.util.Arrays;

/**
 * The status suggestions for the user. Sent as extension field 216 of an RpcItem.
 */
public final class StatusSuggestResponse extends ExtendableMessage<StatusSuggestResponse> {
    /**
     * 1730 is 216 × 8 + 2, the tag of field 216 as a length-delimited field.
     */
    public static final fjj<RpcItem, StatusSuggestResponse> EXTENSION = fjj.a(11, StatusSuggestResponse.class, 1730L);

    /**
     * This array must stay non-null and free of null elements, because writeTo,
     * computeSerializedSize and readFrom all use it without checks.
     */
    public SuggestedStatus[] statuses = new SuggestedStatus[0];

    public StatusSuggestResponse() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        for (SuggestedStatus element : this.statuses) {
            output.writeMessage(1, element);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (SuggestedStatus element : this.statuses) {
            size += CodedOutput.computeMessageSize(1, element);
        }
        return size;
    }

    public StatusSuggestResponse readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Grows the array by one for each element and keeps arrival order. For
                    // example, two tags 10 give a two-element array whose second entry is the
                    // later one.
                    this.statuses = Arrays.copyOf(this.statuses, this.statuses.length + 1);
                    this.statuses[this.statuses.length - 1] = new SuggestedStatus();
                    input.readMessage(this.statuses[this.statuses.length - 1]);
                    break;
                default:
                    // Unrecognised tags go to the base class, and reading stops when it returns
                    // false.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
