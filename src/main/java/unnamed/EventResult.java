/*
 * Holds a timestamp and two optional nested messages. The write and size methods skip the same
 * unset fields, so the computed size matches what is written, and mergeFrom fills the fields back
 * by tag.
 */
package unnamed;

import android.os.Bundle;

/**
 * The log record of one analytics event: when it was logged, the client event that an
 * {@link EventHandler} fills, and an optional report.
 */
public final class EventResult extends fji<EventResult> {

    public long eventTimeMs;
    public ClientEvent payload = null;
    public Event event = null;

    public EventResult() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        // A time of 0 is not written, so it reads back the same as a record with no time at all.
        if (eventTimeMs != 0) {
            output.a(1, eventTimeMs);
        }
        if (payload != null) {
            output.b(2, payload);
        }
        if (event != null) {
            output.b(3, event);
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
        if (event != null) {
            size += fjg.d(3, event);
        }
        return size;
    }

    public EventResult mergeFrom(fjf input) {
        while (true) {
            // Tag 8 is field 1 with the varint wire type (1 × 8 + 0).
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    eventTimeMs = input.f();
                    continue;
                case 18:
                    // An existing payload is reused rather than replaced, so a second field-2 copy
                    // merges into the first; the same holds for event under tag 26.
                    if (payload == null) {
                        payload = new ClientEvent();
                    }
                    input.a(payload);
                    continue;
                case 26:
                    if (event == null) {
                        event = new Event();
                    }
                    input.a(event);
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
