/*
 * Holds an optional key and value string as fields 1 and 2. a(fjg) writes each set string with its
 * number, a() adds an fjg.b term per set string, and mergeFrom reads them from tags 10 and 18
 * through input.k().
 */
package unnamed;

public final class KeyValue2 extends fji<KeyValue2> {
    public KeyValue2() {
        w = null;
        x = -1;
    }

    private String key = null;
    private String value = null;

    @Override
    public void a(fjg output) throws fjh {
        if (this.key != null) {
            output.a(1, this.key);
        }
        if (this.value != null) {
            output.a(2, this.value);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.key != null) {
            size += fjg.b(1, this.key);
        }
        if (this.value != null) {
            size += fjg.b(2, this.value);
        }
        return size;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public KeyValue2 mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A string field seen twice keeps only the last value read, since each
                    // occurrence simply reassigns the field.
                    this.key = input.k();
                    break;
                case 18:
                    this.value = input.k();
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
