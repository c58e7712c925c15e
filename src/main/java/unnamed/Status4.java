/*
 * Holds an optional int code (field 1) and message string (field 2). a(fjg) writes each set one,
 * a() sums their fjg.d and fjg.b terms onto super.a(), and mergeFrom reads tag 8 through input.g()
 * and tag 18 through input.k().
 */
package unnamed;

public final class Status4 extends fji<Status4> {
    public Status4() {
        w = null;
        x = -1;
    }

    /**
     * Both fields are public and null by default. A null code is skipped on every path, while a
     * code of 0 is written and counted like any other value.
     */
    public Integer code = null;
    public String message = null;

    @Override
    public void a(fjg output) throws fjh {
        if (this.code != null) {
            output.a(1, this.code.intValue());
        }
        if (this.message != null) {
            output.a(2, this.message);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.code != null) {
            size += fjg.d(1, this.code.intValue());
        }
        if (this.message != null) {
            size += fjg.b(2, this.message);
        }
        return size;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public Status4 mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.code = Integer.valueOf(input.g());
                    break;
                case 18:
                    this.message = input.k();
                    break;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
