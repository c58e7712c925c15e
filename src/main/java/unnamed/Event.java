/*
 * Holds a timestamp, a nested DeviceInfo, a duration, a nested Report and a note string under
 * field numbers 1 to 5. a(fjg) hands each set field to output in field-number order, and a() sums
 * the matching per-field terms onto super.a(). mergeFrom reverses this, mapping each tag (field
 * number times 8 plus a small type code) back to its field. Writing, sizing and reading must all
 * change together when a field is added or renumbered.
 */
package unnamed;

public final class Event extends fji<Event> {
    public Event() {
        w = null;
        x = -1;
    }

    /**
     * Field 1 uses the fixed-width form on every path: output.c to write, a constant 8 plus the
     * tag when sizing, and input.h() on tag 9 (1×8+1) when reading.
     */
    private Long timestamp = null;
    public DeviceInfo device = null;
    private Long duration = null;
    public Report report = null;
    private String note = null;

    @Override
    public void a(fjg output) throws fjh {
        if (this.timestamp != null) {
            output.c(1, this.timestamp.longValue());
        }
        if (this.device != null) {
            output.b(2, this.device);
        }
        if (this.duration != null) {
            output.b(3, this.duration.longValue());
        }
        if (this.report != null) {
            output.b(4, this.report);
        }
        if (this.note != null) {
            output.a(5, this.note);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.timestamp != null) {
            this.timestamp.longValue();
            // tag size plus a fixed 8-byte value
            size += fjg.i(1) + 8;
        }
        if (this.device != null) {
            size += fjg.d(2, this.device);
        }
        if (this.duration != null) {
            size += fjg.e(3, this.duration.longValue());
        }
        if (this.report != null) {
            size += fjg.d(4, this.report);
        }
        if (this.note != null) {
            size += fjg.b(5, this.note);
        }
        return size;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public Event mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 9:
                    this.timestamp = Long.valueOf(input.h());
                    break;
                case 18:
                    // A repeated tag 18 reuses the DeviceInfo already present rather than
                    // replacing it, so later data is passed into the same object; report behaves
                    // the same on tag 34.
                    if (this.device == null) {
                        this.device = new DeviceInfo();
                    }
                    input.a(this.device);
                    break;
                case 24:
                    this.duration = Long.valueOf(input.f());
                    break;
                case 34:
                    if (this.report == null) {
                        this.report = new Report();
                    }
                    input.a(this.report);
                    break;
                case 42:
                    this.note = input.k();
                    break;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
