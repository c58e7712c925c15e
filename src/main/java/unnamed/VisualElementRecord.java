/*
 * Holds a visual element's type id and optional data and moves them through the superclass's
 * short-named message methods, with field 1 for the id and field 2 for the data. The id is always
 * written, even when 0; the data only when non-null.
 */
package unnamed;

/** One visual element of a logged path: its type id and the data it carries, if any. */
public final class VisualElementRecord extends fji<VisualElementRecord> {

    public int id;
    public String data = null;

    public VisualElementRecord() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        output.a(1, id);
        if (data != null) {
            output.a(2, data);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a() + fjg.d(1, id);
        if (data != null) {
            size += fjg.b(2, data);
        }
        return size;
    }

    public VisualElementRecord mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 carries field 1 and tag 18 field 2, the same numbers that a(output)
                // writes.
                case 8:
                    id = input.g();
                    continue;
                case 18:
                    data = input.k();
                    continue;
                // Any other tag goes to super.a; reading stops when it returns false and otherwise
                // loops on.
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
