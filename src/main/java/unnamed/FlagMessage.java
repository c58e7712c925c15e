/*
 * Holds one optional boolean as field 1. It is written and sized only when set, and read back by
 * mergeFrom.
 */
package unnamed;

public final class FlagMessage extends fji<FlagMessage> {

    /**
     * Null means unset; false is still written.
     */
    private Boolean flag = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public FlagMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.flag != null)
            output.a(1, this.flag.booleanValue());
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.flag != null) {
            this.flag.booleanValue();
            // A boolean adds a fixed 1 byte beyond fjg.i(1).
            size += fjg.i(1) + 1;
        }
        return size;
    }

    public FlagMessage mergeFrom(fjf input) {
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
            }
            // Only tag 8, field 1 as a varint, reaches here; the default case either continues or
            // returns before it.
            this.flag = input.j();
        }
    }
}
