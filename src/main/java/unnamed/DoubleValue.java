/*
 * Holds one optional double and moves it to and from a tagged binary stream. a(output) writes it,
 * a() predicts the byte count of that write, and mergeFrom reads tags until a zero tag. The size
 * and write methods must test the same fields under the same conditions, or the size will disagree
 * with the output.
 */
package unnamed;

public final class DoubleValue extends fji<DoubleValue> {

    /**
     * Null means absent, and only a non-null amount is written or counted.
     */
    private Double amount = null;

    @Override
    public fjp b(final fjf pm) {
        return mergeFrom(pm);

    }

    public DoubleValue() {
        w = null;
        x = -1;
    }

    @Override
    public void a(final fjg output) throws fjh {
        if (amount != null) {
            output.a(1, this.amount);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (amount != null) {
            amount.doubleValue();
            // a double always takes eight bytes after its tag
            size += fjg.i(1) + 8;
        }
        return size;
    }

    public DoubleValue mergeFrom(final fjf pm) {
        while (true) {
            int tag = pm.a();
            switch (tag) {
            case 0:
                return this;
            default: {
                if (!super.a(pm, tag)) {
                    return this;
                }
                break;
            }
            // Tag 9 is field 1 with wire type 1, the eight-byte form that a() counts. A later
            // occurrence overwrites an earlier one.
            case 9: {
                amount = pm.c();
                break;
            }
            }
        }
    }
}
