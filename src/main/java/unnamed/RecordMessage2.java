/*
 * Holds an optional Long at field 1 and two optional strings at fields 2 and 3; the write and size
 * methods skip each of them while it is null.
 */
package unnamed;

public final class RecordMessage2 extends fji<RecordMessage2> {

    /**
     * Boxed so null can mean unset; a stored 0 is still written.
     */
    private Long timestamp = null;
    private String author = null;
    private String source = null;
    @Override
    public fjp b(final fjf input) {
        return mergeFrom(input);
    }

    public RecordMessage2() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(final fjg output) throws fjh {
        // longValue() is only reached after the null check, so the unboxing cannot throw here.
        if (this.timestamp != null) {
            output.b(1, this.timestamp.longValue());
        }
        if (this.author != null) {
            output.a(2, this.author);
        }
        if (this.source != null) {
            output.a(3, this.source);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.timestamp != null) {
            size += fjg.e(1, this.timestamp.longValue());
        }
        if (this.author != null) {
            size += fjg.b(2, this.author);
        }
        if (this.source != null) {
            size += fjg.b(3, this.source);
        }
        return size;
    }

    public RecordMessage2 mergeFrom(final fjf input) {
        while (true) {
            final int n = input.a();
            switch (n) {
                case 0: {
                    return this;
                }
                // Tag 8 is field 1 as a varint; tags 18 and 26 are fields 2 and 3,
                // length-delimited. Each overwrites any earlier value.
                case 8: {
                    this.timestamp = input.f();
                    continue;
                }
                case 18: {
                    this.author = input.k();
                    continue;
                }
                case 26: {
                    this.source = input.k();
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
