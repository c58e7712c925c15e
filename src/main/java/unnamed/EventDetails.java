package unnamed;

public final class EventDetails extends fji<EventDetails> {

    /**
     * Integer.MIN_VALUE means kind is unset, since accepted kinds are 1 to 4.
     */
    private int kind = Integer.MIN_VALUE;
    private DoubleValue first = null;
    private LongEventRecord second = null;
    private TimedLongRecord third = null;
    private FlagRecord fourth = null;

    @Override
    public fjp b(final fjf pm) {
        return mergeFrom(pm);


    }

    public EventDetails() {
        w = null;
        x = -1;

    }

    @Override
    public void a(final fjg out) throws fjh {
        if (this.kind != Integer.MIN_VALUE) {
            out.a(1, this.kind);
        }
        // Nested records are written with out.b and sized with fjg.d under the same field numbers.
        if (first != null) {
            out.b(2, first);
        }
        if (second != null) {
            out.b(3, second);
        }
        if (third != null) {
            out.b(4, third);
        }
        if (fourth != null) {
            out.b(5, this.fourth);
        }
        super.a(out);
    }

    @Override
    protected int a() {

        int size = super.a();
        if (this.kind != Integer.MIN_VALUE) {

            size += fjg.d(1, this.kind);
        }

        if (first != null) {
            size += fjg.d(2, first);
        }
        if (second != null) {
            size += fjg.d(3, second);
        }

        if (third != null) {
            size += fjg.d(4, third);
        }
        if (fourth != null) {
            size += fjg.d(5, fourth);
        }
        return size;
    }

    public EventDetails mergeFrom(final fjf pm) {
        while (true) {
            int tag = pm.a();
            switch (tag) {
            case 0:
                return this;
            default:
                if (!super.a(pm, tag)) {
                    return this;
                }
                break;
            case 8: {
                // Only 1 to 4 are kept. A 0 or a 5 is dropped, and kind keeps its earlier value or
                // stays unset.
                int kind = pm.g();
                switch (kind) {
                case 1:
                case 2:
                case 3:
                case 4:
                    this.kind = kind;
                }
                break;
            }
            case 18: {

                // The child is created only on first sight. A repeated field 2 merges into the
                // same DoubleValue, so later data overwrites only the sub-fields it carries.
                if (first == null) {
                    first = new DoubleValue();
                }
                pm.a(first);
                break;
            }
            case 26: {
                if (second == null) {
                    second = new LongEventRecord();
                }
                pm.a(second);
                break;
            }
            case 34: {
                if (third == null) {
                    third = new TimedLongRecord();
                }
                pm.a(third);
                break;
            }
            case 42: {
                if (fourth == null) {
                    fourth = new FlagRecord();
                }
                pm.a(fourth);
                break;
            }
            }
        }
    }
}
