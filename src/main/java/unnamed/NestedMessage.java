package unnamed;

/**
 * The message in ObjectMessage's field 1 and TypedEnumMessage's field 3. It declares no fields of
 * its own: each field read is kept and written back as it came.
 */
public final class NestedMessage extends fji<NestedMessage> {
    @Override
    public NestedMessage b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
