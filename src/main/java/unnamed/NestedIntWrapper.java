package unnamed;

public final class NestedIntWrapper extends fji<NestedIntWrapper> {

    private IntWrapper value = null;

    @Override
    public fjp b(final fjf pm) {
        return mergeFrom(pm);

    }

    public NestedIntWrapper() {
        w = null;
        x = -1;

    }

    @Override
    public void a(final fjg out) throws fjh {
        if (value != null) {
            out.b(1, value);
        }
        super.a(out);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (value != null) {
            size += fjg.d(1, value);
        }
        return size;
    }

    public NestedIntWrapper mergeFrom(final fjf pm) {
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
            case 10: {
                // The inner wrapper is created on first sight and then reused. Two occurrences of
                // field 1 merge into one IntWrapper, with the later inner value replacing the
                // earlier.
                if (value == null) {
                    value = new IntWrapper();
                }
                pm.a(value);
                break;
            }
            }
        }
    }
}
