package unnamed;

/**
 * The message in HeaderEntriesMessage's field 1. It declares no fields of its own: each field read
 * is kept and written back as it came.
 */
public final class Header2 extends fji<Header2> {
    @Override
    public Header2 b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
