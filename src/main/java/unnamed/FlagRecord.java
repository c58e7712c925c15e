package unnamed;

public final class FlagRecord extends fji<FlagRecord> {

    private Long recordId = null;
    private Integer level = null;
    /**
     * category and source use Integer.MIN_VALUE as the unset mark, because neither accepted range
     * includes it.
     */
    private int category = Integer.MIN_VALUE;
    private int source = Integer.MIN_VALUE;
    private Boolean enabled = null;
    private Integer limit = null;

    @Override
    public fjp b(final fjf pm) {
        return mergeFrom(pm);

    }

    public FlagRecord() {

        w = null;
        x = -1;
    }

    @Override
    public void a(final fjg output) throws fjh {
        if (recordId != null) {
            // recordId is written with output.b, matching fjg.e in the size and pm.f in the
            // reader.
            output.b(1, this.recordId);
        }
        if (this.level != null) {
            output.a(2, level);
        }
        if (category != Integer.MIN_VALUE) {
            output.a(3, category);
        }

        if (this.source != Integer.MIN_VALUE) {
            output.a(4, this.source);
        }
        if (enabled != null) {
            output.a(5, enabled);
        }
        if (this.limit != null) {
            output.a(6, this.limit);
        }

        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (recordId != null) {
            size += fjg.e(1, recordId);
        }
        if (level != null) {
            size += fjg.d(2, level);
        }

        if (category != Integer.MIN_VALUE) {
            size += fjg.d(3, category);
        }

        if (source != Integer.MIN_VALUE) {
            size += fjg.d(4, source);
        }

        if (enabled != null) {
            enabled.booleanValue();
            // a bool always takes one byte after its tag
            size += fjg.i(5) + 1;
        }

        if (limit != null) {
            size += fjg.d(6, limit);
        }

        return size;
    }

    public FlagRecord mergeFrom(final fjf pm) {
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
                recordId = pm.f();
                break;
            }
            case 16: {
                this.level = pm.g();
                break;
            }

            case 24: {
                // Accepted categories are 0 to 19 and 100. Anything else, such as 20 or -1, is
                // ignored and the previous category stays.
                int category = pm.g();
                switch (category) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 100:
                    this.category = category;
                }
                break;
            }
            case 32: {
                // source accepts only 1 to 4, so a 0 read from the stream leaves source unset.
                int source = pm.g();
                switch (source) {
                case 1:
                case 2:
                case 3:
                case 4:
                    this.source = source;
                }
                break;
            }
            case 40: {

                // Tag 40 is field 5 as a varint, and the size method counts one byte for its
                // value.
                this.enabled = pm.j();
                break;
            }
            case 48: {

                limit = pm.g();
                break;
            }
            }
        }
    }
}
