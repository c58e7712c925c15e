package unnamed;

/**
 * The message in StatusValueDetailMessage's field 3. It declares no fields of its own: each field
 * read is kept and written back as it came.
 */
public final class Detail extends fji<Detail> {
    @Override
    public Detail b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
