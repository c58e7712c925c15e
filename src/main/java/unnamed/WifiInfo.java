package unnamed;

/**
 * The message in Report's field 23. It declares no fields of its own: each field read is kept and
 * written back as it came.
 */
public final class WifiInfo extends fji<WifiInfo> {
    @Override
    public WifiInfo b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
