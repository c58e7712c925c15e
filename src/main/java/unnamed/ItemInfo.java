package unnamed;

/**
 * The message in Item's field 2 and Link's field 2. It declares no fields of its own: each field
 * read is kept and written back as it came.
 */
public final class ItemInfo extends ExtendableMessage<ItemInfo> {
    @Override
    public ItemInfo mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
