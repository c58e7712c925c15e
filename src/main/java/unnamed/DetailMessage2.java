/*
 * Holds three optional strings and an optional nested ObjectMessage. The write method emits each
 * set field with its field number, the size method counts the same fields, and mergeFrom reads
 * them back; a null field means unset.
 */
package unnamed;

public final class DetailMessage2 extends fji<DetailMessage2> {

    private String title = null;
    private String subtitle = null;
    private ObjectMessage detail = null;
    private String footer = null;
    /**
     * Delegates to mergeFrom, so the base type's reading entry point returns this same instance.
     */
    @Override
    public fjp b(final fjf input) {
        return mergeFrom(input);
    }

    public DetailMessage2() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(final fjg output) throws fjh {
        if (this.title != null) {
            output.a(1, this.title);
        }
        if (this.subtitle != null) {
            output.a(2, this.subtitle);
        }
        if (this.detail != null) {
            output.b(3, this.detail);
        }
        if (this.footer != null) {
            output.a(4, this.footer);
        }
        super.a(output);
    }

    /**
     * Uses the same null checks as the write method, so a field added to one needs the matching
     * condition in the other.
     */
    @Override
    protected int a() {
        int size = super.a();
        if (this.title != null) {
            size += fjg.b(1, this.title);
        }
        if (this.subtitle != null) {
            size += fjg.b(2, this.subtitle);
        }
        if (this.detail != null) {
            size += fjg.d(3, this.detail);
        }
        if (this.footer != null) {
            size += fjg.b(4, this.footer);
        }
        return size;
    }

    public DetailMessage2 mergeFrom(final fjf input) {
        while (true) {
            // Each case value is a protobuf tag, the field number times eight plus the wire type;
            // 26 is field 3, length-delimited (3·8+2).
            final int n = input.a();
            switch (n) {
                case 0: {
                    return this;
                }
                case 10: {
                    this.title = input.k();
                    continue;
                }
                case 18: {
                    this.subtitle = input.k();
                    continue;
                }
                case 26: {
                    // An existing detail is reused, not replaced, when tag 26 appears again.
                    if (this.detail == null) {
                        this.detail = new ObjectMessage();
                    }
                    input.a(this.detail);
                    continue;
                }
                case 34: {
                    this.footer = input.k();
                    continue;
                }
                default: {
                    // A false result ends parsing and returns the message as read so far.
                    if (super.a(input, n)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
