package unnamed;

/**
 * The message in Group's field 4. It declares no fields of its own: each field read is kept and
 * written back as it came.
 */
public final class Segment extends ExtendableMessage<Segment> {
    private static volatile Segment[] emptyArray;

    /** One shared zero-length array, created on first use. */
    public static Segment[] emptyArray() {
        if (emptyArray == null) {
            synchronized (MessageInternal.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new Segment[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public Segment mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
