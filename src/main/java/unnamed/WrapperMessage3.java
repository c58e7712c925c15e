/*
 * Holds two optional nested messages, an EnabledMessage2 at field 1 and a VisibleMessage at field
 * 2, written and sized only when set.
 */
package unnamed;

public final class WrapperMessage3 extends fji<WrapperMessage3> {

    private EnabledMessage2 toggle = null;
    private VisibleMessage flag = null;

    static {
        fjj.a(11, WrapperMessage3.class, 537428786L);
    }

    @Override
    public fjp b(final fjf input) {
        return mergeFrom(input);
    }

    public WrapperMessage3() {
        this.w = null;
        this.x = -1;
    }

    /**
     * Writes toggle before flag, matching field order 1 then 2, then calls the base class write.
     */
    @Override
    public void a(final fjg output) throws fjh {
        if (this.toggle != null) {
            output.b(1, this.toggle);
        }
        if (this.flag != null) {
            output.b(2, this.flag);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        // Uses the same null checks as the write method, so the size matches what is written.
        int size = super.a();
        if (this.toggle != null) {
            size += fjg.d(1, this.toggle);
        }
        if (this.flag != null) {
            size += fjg.d(2, this.flag);
        }
        return size;
    }

    public WrapperMessage3 mergeFrom(final fjf input) {
        while (true) {
            final int n = input.a();
            switch (n) {
                case 0: {
                    return this;
                }
                // Tags 10 and 18 are fields 1 and 2, length-delimited; each nested message is
                // created the first time its tag appears and reused if the tag repeats.
                case 10: {
                    if (this.toggle == null) {
                        this.toggle = new EnabledMessage2();
                    }
                    input.a(this.toggle);
                    continue;
                }
                case 18: {
                    if (this.flag == null) {
                        this.flag = new VisibleMessage();
                    }
                    input.a(this.flag);
                    continue;
                }
                default: {
                    // Other tags go to the base class; a false result ends parsing.
                    if (super.a(input, n)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
