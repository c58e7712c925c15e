package unnamed;

/**
 * The message in Report's field 18 and TelemetryEnvelope's field 11. It declares no fields of its
 * own: each field read is kept and written back as it came.
 */
public final class LocationInfo extends fji<LocationInfo> {
    @Override
    public LocationInfo b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
