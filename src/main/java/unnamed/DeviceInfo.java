package unnamed;

/**
 * The message in Event's field 2 and TelemetryEnvelope's field 2. It declares no fields of its
 * own: each field read is kept and written back as it came.
 */
public final class DeviceInfo extends fji<DeviceInfo> {
    @Override
    public DeviceInfo b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
