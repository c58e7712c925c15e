/*
 * Holds an optional integer count as field 1 and a repeated list of TextValue entries as field 2.
 * mergeFrom grows the list by building a larger array for each run of field-2 entries, and the
 * write and size methods walk that array in the same way.
 */
package unnamed;

public final class CountedItemsMessage extends fji<CountedItemsMessage> {
    /**
     * Null means unset, so the count is neither written nor counted; zero is still written.
     */
    private Integer count = null;
    private TextValue[] items = TextValue.emptyArray();

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public CountedItemsMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.count != null)
            output.a(1, this.count.intValue());
        // Null entries are skipped both here and in the size method, so the computed size stays
        // equal to what is written.
        if ((this.items != null) && (this.items.length > 0)) {
            for (int i = 0; i < this.items.length; i++) {
                TextValue item = this.items[i];
                if (item == null)
                    continue;
                output.b(2, item);
            }
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.count != null)
            size += fjg.d(1, this.count.intValue());
        if ((this.items != null) && (this.items.length > 0)) {
            for (int j = 0; j < this.items.length; j++) {
                TextValue item = this.items[j];
                if (item == null)
                    continue;
                size += fjg.d(2, item);
            }
        }
        return size;
    }

    public CountedItemsMessage mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            // tag 0 or a tag the superclass does not keep ends parsing
            switch (tag) {
                default:
                    if (super.a(input, tag))
                        continue;
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (varint).
                case 8:
                    this.count = input.g();
                    break;
                case 18:
                    // appends all consecutive repeated entries to the existing array
                    int arrayLength = fjw.b(input, 18);
                    // The new array holds the old entries plus arrayLength new ones. For example,
                    // with 2 existing items and arrayLength 3 it has 5 slots: the old items are
                    // copied into slots 0 and 1, the loop fills 2 and 3, and slot 4 is filled
                    // after it.
                    int index = this.items == null ? 0 : this.items.length;
                    TextValue[] newItems = new TextValue[arrayLength + index];
                    if (index != 0)
                        System.arraycopy(this.items, 0, newItems, 0, index);
                    // Every slot except the last is followed by an extra input.a() call. The last
                    // slot is filled without it, and control returns to the top of the outer loop,
                    // which makes that call itself.
                    while (index < newItems.length - 1) {
                        newItems[index] = new TextValue();
                        input.a(newItems[index]);
                        input.a();
                        index++;
                    }
                    newItems[index] = new TextValue();
                    input.a(newItems[index]);
                    // The field is replaced only after every slot is filled, so the array is
                    // swapped in whole.
                    this.items = newItems;
            }
        }
    }
}
