package unnamed;

/**
 * The message in Report's field 9. It declares no fields of its own: each field read is kept and
 * written back as it came.
 */
public final class CpuInfo extends fji<CpuInfo> {
    @Override
    public CpuInfo b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
