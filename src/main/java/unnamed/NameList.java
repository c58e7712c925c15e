package unnamed;

/**
 * The message in Query's field 2. It declares no fields of its own: each field read is kept and
 * written back as it came.
 */
public final class NameList extends fji<NameList> {
    @Override
    public NameList b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
