package unnamed;

public final class StringRecord extends fji<StringRecord> {

    /**
     * Assigning kind directly skips the 0 to 3 check in mergeFrom. Any value other than
     * Integer.MIN_VALUE will then be written.
     */
    public int kind = Integer.MIN_VALUE;
    public String label = null;
    public Boolean flagged = null;

    @Override
    public fjp b(final fjf pm) {
        return mergeFrom(pm);

    }

    public StringRecord() {
        w = null;
        x = -1;
    }

    @Override
    public void a(final fjg out) throws fjh {
        if (kind != Integer.MIN_VALUE) {
            out.a(1, kind);
        }
        if (label != null) {
            out.a(2, label);
        }
        if (flagged != null) {
            out.a(3, flagged);
        }

        super.a(out);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (kind != Integer.MIN_VALUE) {
            size += fjg.d(1, kind);
        }
        if (label != null) {
            // The label's size comes from fjg.b, which must agree with the bytes out.a writes for
            // the string.
            size += fjg.b(2, label);
        }
        if (flagged != null) {
            flagged.booleanValue();
            // This counts field 3's tag plus one byte for the bool.
            size += fjg.i(3) + 1;
        }
        return size;
    }

    public StringRecord mergeFrom(final fjf pm) {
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
                // Only 0 to 3 are kept. A 4 is ignored and kind keeps its prior value.
                switch (kind) {
                case 0:
                case 1:
                case 2:
                case 3:
                    this.kind = kind;


                }
                break;
            }
            case 18: {
                // Tag 18 is field 2 with wire type 2, and pm.k reads the label.
                label = pm.k();
                break;
            }
            case 24: {
                flagged = pm.j();
                break;
            }

            }

        }

    }

}
