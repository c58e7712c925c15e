/*
 * Pairs an optional Count head (field 1) with an optional ItemInfo tail (field 2), both nested
 * messages, and serves as the element type of Catalog's repeated list. writeTo and
 * computeSerializedSize handle the two in the same order and under the same null tests. readFrom
 * reuses existing nested objects when a field repeats. emptyArray supplies the shared zero-length
 * default array.
 */
package unnamed;

public final class Item extends ExtendableMessage<Item> {
    private static volatile Item[] emptyCache;
    public Count head = null;
    public ItemInfo tail = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    /**
     * Double-checked locking on a volatile field gives every caller the same zero-length array;
     * sharing it is harmless because it has no slots to change.
     */
    public static Item[] emptyArray() {
        if (emptyCache == null) {
            synchronized (ProtoInternal.lazyInitLock) {
                if (emptyCache == null) {
                    emptyCache = new Item[0];
                }
            }
        }
        return emptyCache;
    }

    public Item() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.head != null) {
            output.writeMessage(1, this.head);
        }
        if (this.tail != null) {
            output.writeMessage(2, this.tail);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.head != null) {
            size += CodedOutput.computeMessageSize(1, this.head);
        }
        if (this.tail != null) {
            size += CodedOutput.computeMessageSize(2, this.tail);
        }
        return size;
    }

    public Item readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Both nested fields are created only the first time their tag appears, so a
                    // repeated tag is read into the object already held.
                    if (this.head == null) {
                        this.head = new Count();
                    }
                    input.readMessage(this.head);
                    break;
                case 18:
                    if (this.tail == null) {
                        this.tail = new ItemInfo();
                    }
                    input.readMessage(this.tail);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
