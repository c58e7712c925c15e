/*
 * Writes, sizes and parses a record with a time in field 1 and an optional EventPayload in field
 * 2, other fields going to the fji base. b hands parsing to mergeFrom, and the writer a(fjg) and
 * the sizer a() test the same conditions, so the size counted matches what is written.
 */
package unnamed;

/** The log record that an {@link EventConverter} fills: the time it was logged and its payload. */
public final class LogRecord extends fji<LogRecord> {

    public long eventTimeMs;
    public EventPayload payload = null;

    public LogRecord() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        // A time of 0 is not written, so after reading it back it cannot be told apart from no
        // time at all.
        if (eventTimeMs != 0) {
            output.a(1, eventTimeMs);
        }
        if (payload != null) {
            output.b(2, payload);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (eventTimeMs != 0) {
            size += fjg.d(1, eventTimeMs);
        }
        if (payload != null) {
            size += fjg.d(2, payload);
        }
        return size;
    }

    public LogRecord mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint; tag 18 is field 2, length-delimited, read into an
                // existing payload when there is one.
                case 8:
                    eventTimeMs = input.f();
                    continue;
                case 18:
                    if (payload == null) {
                        payload = new EventPayload();
                    }
                    input.a(payload);
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
