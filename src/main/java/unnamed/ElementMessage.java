/*
 * Holds four optional fields: a nested TextMessage, a float, a string and a nested ExtraMessage.
 * The write method, the size method and mergeFrom each handle them by field number 1 to 4.
 * emptyArray hands out one shared zero-length array that list holders use as their starting value.
 */
package unnamed;

public final class ElementMessage extends fji<ElementMessage> {
    /**
     * Created lazily by emptyArray. Being volatile, a thread that sees the field non-null also
     * sees the finished array.
     */
    private static volatile ElementMessage[] EMPTY_ARRAY;
    private TextMessage header = null;
    private Float ratio = null;
    private String label = null;
    private ExtraMessage extra = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public static ElementMessage[] emptyArray() {
        // Double-checked locking: the unlocked check avoids the lock once the array is set, and
        // the locked check stops two racing threads from each creating one. Both paths return the
        // same instance.
        if (EMPTY_ARRAY == null)
            synchronized (fjm.b) {
                if (EMPTY_ARRAY == null)
                    EMPTY_ARRAY = new ElementMessage[0];
                return EMPTY_ARRAY;
            }
        return EMPTY_ARRAY;
    }

    public ElementMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        // Fields are written in field-number order 1 to 4, even though the declarations list label
        // before extra.
        if (this.header != null)
            output.b(1, this.header);
        if (this.ratio != null)
            output.a(2, this.ratio.floatValue());
        if (this.extra != null)
            output.b(3, this.extra);
        if (this.label != null)
            output.a(4, this.label);
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.header != null)
            size += fjg.d(1, this.header);
        if (this.ratio != null) {
            this.ratio.floatValue();
            // A float field always adds a fixed 4 bytes beyond fjg.i(2), whatever its value.
            size += fjg.i(2) + 4;
        }
        if (this.extra != null)
            size += fjg.d(3, this.extra);
        if (this.label != null)
            size += fjg.b(4, this.label);
        return size;
    }

    public ElementMessage mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            // tag 0 or a tag the superclass does not keep ends parsing
            switch (tag) {
                default:
                    if (super.a(input, tag))
                        continue;
                case 0:
                    return this;
                case 10:
                    if (this.header == null)
                        this.header = new TextMessage();
                    input.a(this.header);
                    break;
                // Tag 21 is field 2 with wire type 5, the 32-bit fixed width that matches the 4
                // bytes counted in the size method.
                case 21:
                    this.ratio = input.d();
                    break;
                case 26:
                    if (this.extra == null)
                        this.extra = new ExtraMessage();
                    input.a(this.extra);
                    break;
                case 34:
                    this.label = input.k();
            }
        }
    }
}
