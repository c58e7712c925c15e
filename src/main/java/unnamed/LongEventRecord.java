package unnamed;

public final class LongEventRecord extends fji<LongEventRecord> {

    private Long startTime = null;
    private Long endTime = null;
    private Long created = null;
    private Long updated = null;
    private Integer count = null;
    /**
     * Integer.MIN_VALUE marks mode as unset. Accepted modes are 1 to 3.
     */
    private int mode = Integer.MIN_VALUE;
    private Long lastSeen = null;
    private Long expiry = null;
    /**
     * Integer.MIN_VALUE also marks state as unset. Its accepted values are 0 to 19 and 100.
     */
    private int state = Integer.MIN_VALUE;

    @Override
    public fjp b(final fjf pm) {
        return mergeFrom(pm);

    }

    public LongEventRecord() {
        w = null;
        x = -1;
    }

    @Override
    public void a(final fjg out) throws fjh {
        if (this.startTime != null) {
            out.b(1, startTime);
        }
        if (endTime != null) {
            out.b(2, endTime);
        }
        if (created != null) {
            out.b(3, created);
        }

        if (updated != null) {
            out.b(4, updated);
        }
        if (count != null) {
            out.a(5, count);
        }
        // A mode of Integer.MIN_VALUE is neither written nor counted, so an unset mode adds
        // nothing to the size.
        if (mode != Integer.MIN_VALUE) {
            out.a(6, mode);
        }
        if (lastSeen != null) {
            out.b(7, lastSeen);
        }

        if (expiry != null) {
            out.b(8, this.expiry);
        }

        if (state != Integer.MIN_VALUE) {

            out.a(9, this.state);
        }
        super.a(out);
    }

    @Override
    protected int a() {
        // Each branch here must mirror the branch in a(out) with the same condition and field
        // number, or the size will not match the bytes written.
        int size = super.a();
        if (this.startTime != null) {
            size += fjg.e(1, startTime);
        }
        if (endTime != null) {
            size += fjg.e(2, endTime);
        }
        if (created != null) {
            size += fjg.e(3, created);
        }

        if (updated != null) {
            size += fjg.e(4, updated);
        }
        if (count != null) {
            size += fjg.d(5, count);
        }
        if (mode != Integer.MIN_VALUE) {
            size += fjg.d(6, mode);
        }
        if (lastSeen != null) {
            size += fjg.e(7, lastSeen);
        }

        if (expiry != null) {
            size += fjg.e(8, expiry);
        }

        if (state != Integer.MIN_VALUE) {
            size += fjg.d(9, state);
        }
        return size;
    }

    public LongEventRecord mergeFrom(final fjf pm) {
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
                this.startTime = pm.f();
                break;
            }
            case 16: {
                this.endTime = pm.f();
                break;
            }
            case 24: {
                created = pm.f();
                break;
            }
            case 32: {

                updated = pm.f();
                break;
            }
            case 40: {
                count = pm.g();
                break;
            }
            case 48: {
                // For example, reading 2 sets mode to 2, but a following 4 is discarded and mode
                // stays 2.
                int mode = pm.g();
                switch (mode) {
                case 1:
                case 2:
                case 3:
                    this.mode = mode;
                }
                break;
            }
            case 56: {
                this.lastSeen = pm.f();
                break;
            }

            case 64: {

                this.expiry = pm.f();
                break;
            }

            case 72: {
                // The accepted set is 0 to 19 plus 100, so values 20 through 99 are ignored.
                int state = pm.g();
                switch (state) {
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
                    this.state = state;
                }
                break;
            }

            }

        }
    }
}
