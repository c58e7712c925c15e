package unnamed;

public final class EnumRecord extends fji<EnumRecord> {

    private Integer rank = null;
    /**
     * Integer.MIN_VALUE marks scope as unset. It never holds a parsed value, because mergeFrom
     * only accepts 0 to 4.
     */
    private int scope = Integer.MIN_VALUE;

    @Override
    public fjp b(final fjf pm) {
        return mergeFrom(pm);

    }

    public EnumRecord() {

        w = null;
        x = -1;
    }

    @Override
    public void a(final fjg output) throws fjh {
        if (rank != null) {
            // rank is written with output.c and sized with fjg.e, so the two calls must stay
            // paired.
            output.c(1, rank);
        }
        if (scope != Integer.MIN_VALUE) {
            output.a(2, scope);
        }

        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (rank != null) {
            size += fjg.e(1, rank);
        }
        if (scope != Integer.MIN_VALUE) {
            size += fjg.d(2, scope);
        }
        return size;
    }

    public EnumRecord mergeFrom(final fjf pm) {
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
                rank = pm.m();
                break;
            }
            case 16: {
                // Values outside 0 to 4 are dropped without error and scope keeps its previous
                // value. For example, reading 7 after 2 leaves scope at 2.
                int scope = pm.g();
                switch (scope) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    this.scope = scope;


                }
                break;
            }
            }
        }
    }
}
