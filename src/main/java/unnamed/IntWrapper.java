package unnamed;

public final class IntWrapper extends fji<IntWrapper> {

    private Integer value = null;

    @Override
    public fjp b(final fjf pm) {
        return mergeFrom(pm);
    }

    public IntWrapper() {
        w = null;
        x = -1;
    }

    @Override
    public void a(final fjg out) throws fjh {

        if (value != null) {
            out.a(1, value);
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

    public IntWrapper mergeFrom(final fjf pm) {
        while (true) {
            // A tag of 0 ends the loop. Unknown tags go to the parent, which can stop the read by
            // returning false.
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
                value = pm.g();
                break;
            }
            }
        }
    }
}
