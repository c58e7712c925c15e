/*
 * Holds an optional start and end time as longs in fields 1 and 2, each with its own encoding.
 * Start goes through output.b, fjg.e and input.f() on tag 8; end goes through output.c, a fixed
 * size and input.h() on tag 17.
 */
package unnamed;

public final class Timestamps extends fji<Timestamps> {
    public Timestamps() {
        w = null;
        x = -1;
    }

    private Long startTime = null;
    private Long endTime = null;

    @Override
    public void a(fjg output) throws fjh {
        if (this.startTime != null) {
            output.b(1, this.startTime.longValue());
        }
        if (this.endTime != null) {
            output.c(2, this.endTime.longValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.startTime != null) {
            size += fjg.e(1, this.startTime.longValue());
        }
        if (this.endTime != null) {
            this.endTime.longValue();
            // tag size plus a fixed 8-byte value
            size += fjg.i(2) + 8;
        }
        return size;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public Timestamps mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.startTime = Long.valueOf(input.f());
                    break;
                // 17 is 2×8+1, and the added 1 marks the fixed-width form, so this case must stay
                // paired with output.c(2, ...) and the constant 8 used when sizing.
                case 17:
                    this.endTime = Long.valueOf(input.h());
                    break;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
