/*
 * Carries a repeated list of ReadItem messages, all under field number 1. writeTo writes one field
 * occurrence per element, and computeSerializedSize sums the same elements. readFrom appends each
 * element it reads, so the array keeps the wire order. An empty array writes nothing.
 */
package unnamed;

import java.util.Arrays;

/**
 * The media items read, in the order of the keys asked for (field 1).
 */
public final class ReadItemsResponse extends ExtendableMessage<ReadItemsResponse> {
    public ReadItem[] a = new ReadItem[0];

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public ReadItemsResponse() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Each element becomes its own field 1 occurrence. The loop has no null check, so every
        // slot must hold an item.
        for (ReadItem element : this.a) {
            output.writeMessage(1, element);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (ReadItem element : this.a) {
            size += CodedOutput.computeMessageSize(1, element);
        }
        return size;
    }

    public ReadItemsResponse readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each occurrence reads a fresh ReadItem, then copies the array one longer and
                // puts the item last. Three occurrences leave an array of length 3 in wire order.
                case 10: {
                    ReadItem element = new ReadItem();
                    input.readMessage(element);
                    this.a = Arrays.copyOf(this.a, this.a.length + 1);
                    this.a[this.a.length - 1] = element;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
