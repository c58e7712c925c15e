/*
 * Wraps one optional NestedMessage at field 1, written and sized only when set and filled from tag
 * 10 in mergeFrom.
 */
package unnamed;

public final class ObjectMessage extends fji<ObjectMessage> {

    /**
     * Null means unset; the write and size methods both skip it.
     */
    private NestedMessage payload = null;
    @Override
    public fjp b(final fjf input) {
        return mergeFrom(input);
    }

    public ObjectMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(final fjg output) throws fjh {
        if (this.payload != null) {
            output.b(1, this.payload);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.payload != null) {
            size += fjg.d(1, this.payload);
        }
        return size;
    }

    public ObjectMessage mergeFrom(final fjf input) {
        while (true) {
            final int n = input.a();
            switch (n) {
                case 0: {
                    return this;
                }
                case 10: {
                    // The payload is created only on its first occurrence; a repeated tag 10
                    // reuses the same instance instead of replacing it.
                    if (this.payload == null) {
                        this.payload = new NestedMessage();
                    }
                    input.a(this.payload);
                    continue;
                }
                default: {
                    // A false result from the base class ends parsing.
                    if (super.a(input, n)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
