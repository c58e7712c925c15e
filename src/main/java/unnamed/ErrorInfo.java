package unnamed;

/**
 * The message in TelemetryEnvelope's field 14. It declares no fields of its own: each field read
 * is kept and written back as it came.
 */
public final class ErrorInfo extends fji<ErrorInfo> {
    @Override
    public ErrorInfo b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
