/*
 * Holds two enumerated integers, mode as field 1 and kind as field 3; there is no field 2.
 * mergeFrom checks each against its own accepted range. The write and size methods emit a value
 * only once it differs from the unset marker.
 */
package unnamed;

public final class ModeAndKindMessage extends fji<ModeAndKindMessage> {
    /**
     * Integer.MIN_VALUE means unset for both fields. It can never be parsed in, since only small
     * non-negative values are accepted.
     */
    private int mode = 0x80000000;
    private int kind = 0x80000000;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public ModeAndKindMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.mode != 0x80000000)
            output.a(1, this.mode);
        // Kind uses field number 3, so its tag in mergeFrom is 24, that is 3 times 8 plus wire
        // type 0.
        if (this.kind != 0x80000000)
            output.a(3, this.kind);
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.mode != 0x80000000)
            size += fjg.d(1, this.mode);
        if (this.kind != 0x80000000)
            size += fjg.d(3, this.kind);
        return size;
    }

    public ModeAndKindMessage mergeFrom(fjf input) {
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
                    int modeValue = input.g();
                    // values outside the known range are ignored
                    switch (modeValue) {
                        default:
                            break;
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = modeValue;
                    }
                    break;
                case 24:
                    int kindValue = input.g();
                    // Kind accepts only 0 to 2. For example, 3 is valid for mode but is ignored
                    // here, leaving kind unchanged.
                    switch (kindValue) {
                        default:
                            break;
                        case 0:
                        case 1:
                        case 2:
                            this.kind = kindValue;
                    }
            }
        }
    }
}
