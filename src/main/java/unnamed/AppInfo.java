package unnamed;

/**
 * The message in Report's field 21 and TelemetryEnvelope's field 1. It declares no fields of its
 * own: each field read is kept and written back as it came.
 */
public final class AppInfo extends fji<AppInfo> {
    @Override
    public AppInfo b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
