/*
 * Holds a title string, a 64-bit timestamp and a note string as fields 1 to 3. The size method
 * counts the timestamp at a fixed width that matches its wire type in mergeFrom.
 */
package unnamed;

public final class RecordMessage extends fji<RecordMessage> {

    private String title = null;
    private Long timestamp = null;
    private String note = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public RecordMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.title != null)
            output.a(1, this.title);
        if (this.timestamp != null)
            output.c(2, this.timestamp.longValue());
        if (this.note != null)
            output.a(3, this.note);
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.title != null)
            size += fjg.b(1, this.title);
        if (this.timestamp != null) {
            this.timestamp.longValue();
            // A 64-bit fixed value adds 8 bytes beyond fjg.i(2), whatever its value.
            size += fjg.i(2) + 8;
        }
        if (this.note != null)
            size += fjg.b(3, this.note);
        return size;
    }

    public RecordMessage mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            // tag 0 or a tag the superclass does not keep ends parsing
            switch (tag) {
                default:
                    if (super.a(input, tag))
                        continue;
                case 0:
                    return this;
                case 10:
                    this.title = input.k();
                    // These cases use continue rather than break, so they skip the note assignment
                    // placed after the switch. Only tag 26 falls out of the switch into it.
                    continue;
                // Tag 17 is field 2 with wire type 1, the 64-bit fixed width that matches the 8
                // bytes counted in the size method.
                case 17:
                    this.timestamp = Long.valueOf(input.h());
                    continue;
                case 26:
            }
            this.note = input.k();
        }
    }
}
