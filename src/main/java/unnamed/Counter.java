/*
 * Holds one optional long, count, as field 1. a(fjg) passes it to output only when set, a() adds
 * its share to the inherited total, and mergeFrom fills it from tag 8 (field 1 times 8) through
 * input.f().
 */
package unnamed;

public final class Counter extends fji<Counter> {
    public Counter() {
        w = null;
        x = -1;
    }

    /**
     * Null means absent and is neither written nor counted, while a count of 0 is a real value and
     * is written.
     */
    public Long count = null;

    @Override
    public void a(fjg output) throws fjh {
        if (this.count != null) {
            output.b(1, this.count.longValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.count != null) {
            size += fjg.e(1, this.count.longValue());
        }
        return size;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public Counter mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.count = Long.valueOf(input.f());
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
