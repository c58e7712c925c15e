/*
 * Holds a repeated list of ItemMessage at field 1. The write and size methods visit each non-null
 * element in order, and mergeFrom appends new elements to the existing array.
 */
package unnamed;

public final class ItemListMessage2 extends fji<ItemListMessage2> {

    public ItemMessage[] items;
    @Override
    public fjp b(final fjf input) {
        return mergeFrom(input);
    }

    public ItemListMessage2() {
        // Starts from the shared empty array rather than null, so a fresh message reads as zero
        // items.
        this.items = ItemMessage.emptyArray();
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(final fjg output) throws fjh {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                final ItemMessage element = this.items[i];
                // Null slots are skipped, so they are neither written nor counted.
                if (element != null) {
                    output.b(1, element);
                }
            }
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                final ItemMessage element = this.items[i];
                if (element != null) {
                    size += fjg.d(1, element);
                }
            }
        }
        return size;
    }

    public ItemListMessage2 mergeFrom(final fjf input) {
        while (true) {
            final int n = input.a();
            switch (n) {
                case 0: {
                    return this;
                }
                case 10: {
                    // The array grows by r; with two existing items and r = 3, newArray has length
                    // 5, the loop fills slots 2 and 3, and the line after it fills slot 4.
                    final int r = fjw.b(input, 10);
                    int i = (this.items == null) ? 0 : this.items.length;
                    final ItemMessage[] newArray = new ItemMessage[i + r];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    // The loop stops one short, so no extra call on input follows the last
                    // element.
                    while (i < newArray.length - 1) {
                        newArray[i] = new ItemMessage();
                        input.a(newArray[i]);
                        input.a();
                        ++i;
                    }
                    newArray[i] = new ItemMessage();
                    input.a(newArray[i]);
                    this.items = newArray;
                    continue;
                }
                default: {
                    if (super.a(input, n)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
