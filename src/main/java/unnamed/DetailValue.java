package unnamed;

/**
 * The message in DetailMessage's field 1. It declares no fields of its own: each field read is
 * kept and written back as it came.
 */
public final class DetailValue extends fji<DetailValue> {
    @Override
    public DetailValue b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
