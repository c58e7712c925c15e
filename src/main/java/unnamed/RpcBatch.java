/*
 * Reads and writes the body of a backend call as a repeated RpcItem in field 1. writeTo emits the
 * items in array order, then any unknown fields the base class kept. readFrom appends each item as
 * it arrives, so the responses keep the order they had on the wire.
 */
package unnamed;

/**
 * The body of a backend call in both directions: the requests, or the responses in the same
 * order, as RpcItem entries in field 1.
 */
public final class RpcBatch extends ExtendableMessage<RpcBatch> {
    /**
     * Starts as an empty array, never null, so every loop over it needs no null check;
     * RpcOperation replaces it with its request list before sending.
     */
    public RpcItem[] items = new RpcItem[0];

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public RpcBatch() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        for (RpcItem item : this.items) {
            output.writeMessage(1, item);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (RpcItem item : this.items) {
            size += CodedOutput.computeMessageSize(1, item);
        }
        return size;
    }

    public RpcBatch readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). Each item is
                // copied into an array one longer, so a third item lands at index 2 after the
                // first two.
                case 10: {
                    RpcItem item = new RpcItem();
                    input.readMessage(item);
                    RpcItem[] newArray = java.util.Arrays.copyOf(this.items, this.items.length + 1);
                    newArray[this.items.length] = item;
                    this.items = newArray;
                    break;
                }
                default:
                    // When the base class does not store the tag, reading stops and the batch read
                    // so far is returned.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
