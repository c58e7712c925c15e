/*
 * Holds one enumerated status integer as field 1. It is accepted by mergeFrom only within a fixed
 * range, and it is written and sized only once it is set.
 */
package unnamed;

public final class StatusMessage extends fji<StatusMessage> {
    /**
     * Integer.MIN_VALUE marks status as unset and keeps it out of the output.
     */
    private int status = 0x80000000;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public StatusMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.status != 0x80000000)
            output.a(1, this.status);
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.status != 0x80000000)
            size += fjg.d(1, this.status);
        return size;
    }

    public StatusMessage mergeFrom(fjf input) {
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
                        // An out-of-range value such as 6 is dropped, and status keeps its
                        // previous value. The break only leaves the inner switch; the outer switch
                        // then ends and the loop reads on.
                        default:
                            break;
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.status = value;
                    }
            }
        }
    }
}
