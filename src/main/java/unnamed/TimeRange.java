/*
 * Holds three optional longs, begin, end and offset, as fields 1 to 3. a(fjg) writes each set one
 * with output.b, and a() adds fjg.e(n, value) for each onto super.a(). mergeFrom reads tags 8, 16
 * and 24 (field number times 8) through input.f().
 */
package unnamed;

public final class TimeRange extends fji<TimeRange> {
    public TimeRange() {
        w = null;
        x = -1;
    }

    /**
     * All three go through the same trio, output.b, fjg.e and input.f(), unlike the second field
     * of Timestamps. Changing one path without the others would make sizes and reads disagree with
     * what is written.
     */
    private Long begin = null;
    private Long end = null;
    private Long offset = null;

    @Override
    public void a(fjg output) throws fjh {
        if (this.begin != null) {
            output.b(1, this.begin.longValue());
        }
        if (this.end != null) {
            output.b(2, this.end.longValue());
        }
        if (this.offset != null) {
            output.b(3, this.offset.longValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.begin != null) {
            size += fjg.e(1, this.begin.longValue());
        }
        if (this.end != null) {
            size += fjg.e(2, this.end.longValue());
        }
        if (this.offset != null) {
            size += fjg.e(3, this.offset.longValue());
        }
        return size;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public TimeRange mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.begin = Long.valueOf(input.f());
                    break;
                case 16:
                    this.end = Long.valueOf(input.f());
                    break;
                case 24:
                    this.offset = Long.valueOf(input.f());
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
