package unnamed;

/**
 * The message in Envelope's field 4, Group's field 1 and HeaderEntriesMessage's field 2. It
 * declares no fields of its own: each field read is kept and written back as it came.
 */
public final class Entry extends fji<Entry> {
    private static volatile Entry[] emptyArray;

    /** One shared zero-length array, created on first use. */
    public static Entry[] emptyArray() {
        if (emptyArray == null) {
            synchronized (fjm.b) {
                if (emptyArray == null) {
                    emptyArray = new Entry[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public Entry b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
