/*
 * Holds a list of Item messages plus an optional Wrapper footer and encodes them in the tagged
 * wire format. writeTo emits each non-null item as field 1, then the footer as field 2, then
 * base-class data. computeSerializedSize sums the same parts. readFrom appends incoming items to
 * the existing array and reads the footer into the instance it already holds.
 */
package unnamed;

public final class Catalog extends ExtendableMessage<Catalog> {
    /**
     * Defaults to the shared zero-length array, so the first batch readFrom parses is appended
     * starting at index 0.
     */
    public Item[] items = Item.emptyArray();
    public Wrapper footer = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public Catalog() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Null slots in items are skipped here and in computeSerializedSize, so they add no bytes
        // and the two methods stay equal.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Item element = this.items[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.footer != null) {
            output.writeMessage(2, this.footer);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Item element = this.items[i];
                if (element != null) {
                    size += CodedOutput.computeMessageSize(1, element);
                }
            }
        }
        if (this.footer != null) {
            size += CodedOutput.computeMessageSize(2, this.footer);
        }
        return size;
    }

    public Catalog readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // The loop below treats length as the count of consecutive field-1 items
                    // waiting in the stream, counting the one whose tag was just read.
                    int length = WireFormatUtil.getRepeatedFieldArrayLength(input, 10);
                    int i = this.items == null ? 0 : this.items.length;
                    // Example: with two items already held and three arriving, the new array has
                    // five slots; slots 0 and 1 are copied and slots 2 to 4 are parsed.
                    Item[] newArray = new Item[i + length];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    // After each item except the last, readTag consumes the tag of the next item,
                    // which the length count has already accounted for.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Item();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last repeated element is read without reading the tag after it.
                    newArray[i] = new Item();
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                    break;
                }
                case 18:
                    if (this.footer == null) {
                        this.footer = new Wrapper();
                    }
                    input.readMessage(this.footer);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
