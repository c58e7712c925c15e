/*
 * Wraps one optional string at field 1, written and sized only when non-null and read from tag 10.
 */
package unnamed;

public final class NameMessage extends fji<NameMessage> {

    private String name = null;
    @Override
    public fjp b(final fjf input) {
        return mergeFrom(input);
    }

    public NameMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(final fjg output) throws fjh {
        if (this.name != null) {
            output.a(1, this.name);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.name != null) {
            size += fjg.b(1, this.name);
        }
        return size;
    }

    public NameMessage mergeFrom(final fjf input) {
        while (true) {
            final int n = input.a();
            switch (n) {
                case 0: {
                    return this;
                }
                // Tag 10 is field 1, length-delimited (1·8+2); a later occurrence replaces the
                // earlier name.
                case 10: {
                    this.name = input.k();
                    continue;
                }
                default: {
                    // Tags other than 0 and 10 go to the base class; if it returns false, parsing
                    // stops with what has been read.
                    if (super.a(input, n)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
