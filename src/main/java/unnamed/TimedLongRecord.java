package unnamed;

public final class TimedLongRecord extends fji<TimedLongRecord> {

    private Long timeA = null;
    private Long timeB = null;
    private Integer code = null;
    /**
     * Integer.MIN_VALUE is the unset mark for status, outside its accepted set of 0 to 19 and 100.
     */
    private int status = Integer.MIN_VALUE;
    private Long duration = null;

    @Override
    public fjp b(final fjf pm) {
        return mergeFrom(pm);


    }

    public TimedLongRecord() {

        w = null;
        x = -1;

    }

    @Override
    public void a(final fjg output) throws fjh {

        if (timeA != null) {
            output.b(1, this.timeA);
        }
        if (this.timeB != null) {
            output.b(2, timeB);
        }
        if (code != null) {
            output.a(3, code);
        }
        if (status != Integer.MIN_VALUE) {
            output.a(4, this.status);
        }
        if (duration != null) {
            output.b(5, duration);
        }
        super.a(output);
    }

    @Override
    protected int a() {

        // Fields left null or unset add nothing. For example, with only code set, the size is the
        // parent's size plus fjg.d(3, code).
        int computedSize = super.a();
        if (timeA != null) {
            computedSize += fjg.e(1, this.timeA);
        }
        if (timeB != null) {
            computedSize += fjg.e(2, timeB);
        }
        if (code != null) {
            computedSize += fjg.d(3, code);
        }
        if (status != Integer.MIN_VALUE) {
            computedSize += fjg.d(4, status);
        }
        if (duration != null) {
            computedSize += fjg.e(5, duration);
        }
        return computedSize;
    }

    public TimedLongRecord mergeFrom(final fjf pm) {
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
                timeA = pm.f();
                break;
            }
            case 16: {
                this.timeB = pm.f();
                break;
            }
            case 24: {
                this.code = pm.g();
                break;
            }
            case 32: {
                // A status such as 42 is ignored and leaves the previous status, or the unset
                // mark, in place.
                int status = pm.g();
                switch (status) {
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
                    this.status = status;
                }
                break;
            }
            case 40: {
                // Tag 40 is field 5 as a varint, and a repeated duration replaces the earlier one.
                this.duration = pm.f();
                break;
            }
            }
        }
    }
}
