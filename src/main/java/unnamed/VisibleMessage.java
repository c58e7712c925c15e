/*
 * Wraps one optional Boolean at field 1, read from tag 8 and written and sized only when non-null.
 */
package unnamed;

public final class VisibleMessage extends fji<VisibleMessage> {

    private Boolean visible = null;
    @Override
    public fjp b(final fjf input) {
        return mergeFrom(input);
    }

    public VisibleMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(final fjg output) throws fjh {
        if (this.visible != null) {
            output.a(1, this.visible);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.visible != null) {
            // The + 1 is the single byte a protobuf bool value takes after its tag.
            size += fjg.i(1) + 1;
        }
        return size;
    }

    public VisibleMessage mergeFrom(final fjf input) {
        while (true) {
            final int n = input.a();
            switch (n) {
                case 0: {
                    return this;
                }
                case 8: {
                    // A repeated tag 8 overwrites the earlier value.
                    this.visible = input.j();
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
