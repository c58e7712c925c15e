package unnamed;

/**
 * The message in Report's field 12. It declares no fields of its own: each field read is kept and
 * written back as it came.
 */
public final class ProcessInfo extends fji<ProcessInfo> {
    @Override
    public ProcessInfo b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
