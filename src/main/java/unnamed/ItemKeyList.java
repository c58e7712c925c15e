/*
 * Holds a repeated ItemKey field, number 1, as an array. readFrom appends each key it reads from
 * tag 10. writeTo and computeSerializedSize walk the array in order, writing or counting one entry
 * per element.
 */
package unnamed;

import java.util.Arrays;

/**
 * A list of media item keys (field 1).
 */
public final class ItemKeyList extends ExtendableMessage<ItemKeyList> {
    /**
     * The field starts as an empty array rather than null, so both loops run zero times for a list
     * with no keys.
     */
    public ItemKey[] a = new ItemKey[0];

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public ItemKeyList() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        for (ItemKey element : this.a) {
            output.writeMessage(1, element);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (ItemKey element : this.a) {
            size += CodedOutput.computeMessageSize(1, element);
        }
        return size;
    }

    public ItemKeyList readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each occurrence gets a fresh ItemKey and the array grows by one, for example
                // from length 2 to 3. Keys keep the order they were read in.
                case 10: {
                    ItemKey element = new ItemKey();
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
