package unnamed;

public final class ValueRecord extends fji<ValueRecord> {

    /**
     * Parsing accepts only 1. Integer.MIN_VALUE leaves kind unset, so it is neither written nor
     * counted.
     */
    public int kind = Integer.MIN_VALUE;
    public Long value = null;

    @Override
    public fjp b(final fjf pm) {
        return mergeFrom(pm);
    }

    public ValueRecord() {
        w = null;
        x = -1;
    }

    @Override
    public void a(final fjg out) throws fjh {

        if (kind != Integer.MIN_VALUE) {
            out.a(1, this.kind);
        }
        if (value != null) {
            out.b(2, this.value);
        }

        super.a(out);
    }

    @Override
    protected int a() {

        int size = super.a();
        if (kind != Integer.MIN_VALUE) {
            size += fjg.d(1, this.kind);
        }
        if (value != null) {
            size += fjg.e(2, this.value);
        }
        return size;
    }

    public ValueRecord mergeFrom(final fjf pm) {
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
            case 8: {
                int kind = pm.g();
                // Any kind other than 1, including 0, is dropped, so a stream carrying kind 0
                // leaves kind at Integer.MIN_VALUE.
                switch (kind) {
                case 1:
                    this.kind = kind;
                }
                break;
            }
            case 16: {
                // pm.f reads field 2 as a long, matching out.b and fjg.e on the write side.
                this.value = pm.f();
                break;
            }
            }
        }
    }
}
