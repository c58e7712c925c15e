/*
 * Serializes and parses a payload of six optional nested messages and one optional integer. The
 * write method and the size method both walk the messages() array, so a message's place in that
 * array fixes its field number. mergeFrom reads those numbers back by tag until the input ends or
 * an unmatched tag is refused.
 */
package unnamed;

/** The payload of a {@link LogRecord}; each converter sets the fields of its event. */
public final class EventPayload extends fji<EventPayload> {

    public StringRecord stringRecord = null;
    public StringRecord labelFlag = null;
    public TelemetryEnvelope telemetry = null;
    public CategoryTimestampMessage categoryTimestamp = null;
    public LabelCountsMessage labelCounts = null;
    public BooleanPairMessage booleanPair = null;
    public Integer eventType = null;

    public EventPayload() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    /**
     * Array order is field order: index 0 is written as field 1 and index 5 as field 6.
     * mergeFrom's tags 10 to 50 (field times eight, plus two) expect that same order, so reorder
     * both together.
     */
    private ProtoUtil[] messages() {
        return new ProtoUtil[] {stringRecord, labelFlag, telemetry, categoryTimestamp, labelCounts,
            booleanPair};
    }

    @Override
    public void a(fjg output) throws fjh {
        ProtoUtil[] messages = messages();
        for (int i = 0; i < messages.length; i++) {
            if (messages[i] != null) {
                output.b(i + 1, messages[i]);
            }
        }
        // eventType is not a message, so it is handled outside the loop under number 7, which
        // matches tag 56 in mergeFrom.
        if (eventType != null) {
            output.a(7, eventType.intValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        ProtoUtil[] messages = messages();
        for (int i = 0; i < messages.length; i++) {
            if (messages[i] != null) {
                size += fjg.d(i + 1, messages[i]);
            }
        }
        if (eventType != null) {
            size += fjg.d(7, eventType.intValue());
        }
        return size;
    }

    public EventPayload mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Each occurrence assigns a fresh message, so if a field appears twice only
                    // the last copy's content is kept.
                    input.a(stringRecord = new StringRecord());
                    continue;
                case 18:
                    input.a(labelFlag = new StringRecord());
                    continue;
                case 26:
                    input.a(telemetry = new TelemetryEnvelope());
                    continue;
                case 34:
                    input.a(categoryTimestamp = new CategoryTimestampMessage());
                    continue;
                case 42:
                    input.a(labelCounts = new LabelCountsMessage());
                    continue;
                case 50:
                    input.a(booleanPair = new BooleanPairMessage());
                    continue;
                case 56:
                    eventType = input.g();
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
