/*
 * Holds one enumerated type integer as field 1, accepted only within a fixed range. emptyArray
 * hands out one shared zero-length array for list holders.
 */
package unnamed;

public final class TypeCodeMessage extends fji<TypeCodeMessage> {

    /**
     * Created lazily by emptyArray. Being volatile, a thread that sees it non-null also sees the
     * finished array.
     */
    private static volatile TypeCodeMessage[] EMPTY_ARRAY;
    /**
     * Integer.MIN_VALUE marks type as unset, so the write and size methods skip it until an
     * accepted value arrives.
     */
    private int type = 0x80000000;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public static TypeCodeMessage[] emptyArray() {
        // The second check inside the lock stops two racing threads from each creating an array.
        // Every caller gets the same instance.
        if (EMPTY_ARRAY == null)
            synchronized (fjm.b) {
                if (EMPTY_ARRAY == null)
                    EMPTY_ARRAY = new TypeCodeMessage[0];
                return EMPTY_ARRAY;
            }
        return EMPTY_ARRAY;
    }

    public TypeCodeMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.type != 0x80000000)
            output.a(1, this.type);
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.type != 0x80000000)
            size += fjg.d(1, this.type);
        return size;
    }

    public TypeCodeMessage mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            // tag 0 or a tag the superclass does not keep ends parsing
            switch (tag) {
                default:
                    if (super.a(input, tag))
                        continue;
                case 0:
                    return this;
                case 8:
                    int value = input.g();
                    // values outside the known range are ignored
                    switch (value) {
                        // Only 0 through 18 are accepted. A value such as 19, or any negative
                        // value, leaves type unchanged.
                        default:
                            break;
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                            this.type = value;
                    }
            }
        }
    }
}
