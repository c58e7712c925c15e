/*
 * Builds or parses a request that sets one read state on a list of string keys. mergeFrom reads
 * the tags itself: each field 1 appends a key and field 2 sets the state. writeTo and
 * computeSerializedSize skip the state when it is 0.
 */
package unnamed;

import java.util.Arrays;

/**
 * Sets the read state (field 2, 2 = read) of the user's notifications with these keys (field 1)
 * in the notification store. Sent as extension field 614 of an RpcItem; the answer is empty.
 */
public final class ReadStateRequest extends ExtendableMessage<ReadStateRequest> {
    /**
     * Both descriptors pair RpcItem with a message class. The first carries this request and the
     * second carries the empty answer.
     */
    public static final fjj<RpcItem, ReadStateRequest> OPERATION = fjj.a(11, ReadStateRequest.class, 4914L);
    public static final fjj<RpcItem, EmptyMessage> RESPONSE = fjj.a(11, EmptyMessage.class, 4922L);

    public String[] keys = new String[0];
    public int readState = 0;

    public ReadStateRequest() {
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
                case 10:
                    // Tag 10 is field 1, length-delimited. Each occurrence grows the array by one,
                    // so two keys on the wire give a two-element array in that order.
                    this.keys = Arrays.copyOf(this.keys, this.keys.length + 1);
                    this.keys[this.keys.length - 1] = input.readString();
                    break;
                // Tag 16 is field 2 as a varint. A later occurrence overwrites an earlier one.
                case 16:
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
        for (String key : this.keys) {
            output.writeString(1, key);
        }
        // A state of 0 is never written, so 0 and an absent field read back the same.
        if (this.readState != 0) {
            output.writeInt32(2, this.readState);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (String key : this.keys) {
            size += CodedOutput.computeStringSize(1, key);
        }
        if (this.readState != 0) {
            size += CodedOutput.computeInt32Size(2, this.readState);
        }
        return size;
    }
}
