package unnamed;

/**
 * The message in ItemListMessage's fields 1 and 2. It declares no fields of its own: each field
 * read is kept and written back as it came.
 */
public final class ListEntry extends ProtoMessage<ListEntry> {
    private static volatile ListEntry[] emptyArray;

    /** One shared zero-length array, created on first use. */
    public static ListEntry[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ProtoGlobals.lock) {
                if (emptyArray == null) {
                    emptyArray = new ListEntry[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public ListEntry mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !mergeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
