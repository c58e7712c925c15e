/*
 * Wraps one optional boolean at field 1, where null means unset and skips both writing and sizing.
 */
package unnamed;

public final class EnabledMessage2 extends fji<EnabledMessage2> {

    private Boolean enabled = null;
    @Override
    public fjp b(final fjf input) {
        return mergeFrom(input);
    }

    public EnabledMessage2() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(final fjg output) throws fjh {
        if (this.enabled != null) {
            output.a(1, this.enabled);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.enabled != null) {
            // The + 1 counts the single byte a protobuf bool value occupies after its tag.
            size += fjg.i(1) + 1;
        }
        return size;
    }

    public EnabledMessage2 mergeFrom(final fjf input) {
        while (true) {
            final int n = input.a();
            switch (n) {
                case 0: {
                    return this;
                }
                // Tag 8 is field 1 with varint wire type (1·8+0); a repeated occurrence overwrites
                // the earlier value.
                case 8: {
                    this.enabled = input.j();
                    continue;
                }
                default: {
                    if (super.a(input, n)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
