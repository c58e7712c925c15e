package unnamed;

/**
 * The message in ElementMessage's field 3. It declares no fields of its own: each field read is
 * kept and written back as it came.
 */
public final class ExtraMessage extends fji<ExtraMessage> {
    @Override
    public ExtraMessage b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
