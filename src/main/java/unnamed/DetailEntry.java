package unnamed;

/**
 * The message in NamedListMessage's field 3. It declares no fields of its own: each field read is
 * kept and written back as it came.
 */
public final class DetailEntry extends ProtoMessage<DetailEntry> {
    private static volatile DetailEntry[] emptyArray;

    /** One shared zero-length array, created on first use. */
    public static DetailEntry[] emptyArray() {
        if (emptyArray == null) {
            synchronized (ProtoGlobals.lock) {
                if (emptyArray == null) {
                    emptyArray = new DetailEntry[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public DetailEntry mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !mergeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
