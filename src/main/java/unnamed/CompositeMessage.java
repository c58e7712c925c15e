/*
 * Holds one string and two nested messages. The write method a(fjg) emits each field that is set,
 * in ascending field order, and then hands off to the superclass; mergeFrom reads the same fields
 * back. The size method a() mirrors the write method field by field. A field added to one must be
 * added to the other with the same number and null check, or the computed size will not match the
 * bytes written.
 */
package unnamed;

public final class CompositeMessage extends fji<CompositeMessage> {

    private String name = null;
    private RecordMessage first = null;
    private LabeledValueMessage second = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public CompositeMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.name != null)
            output.a(1, this.name);
        if (this.first != null)
            output.b(2, this.first);
        if (this.second != null)
            output.b(3, this.second);
        super.a(output);
    }

    @Override
    protected int a() {
        // Starts from the superclass amount and adds one term per set field, so an unset field
        // adds nothing.
        int size = super.a();
        if (this.name != null)
            size += fjg.b(1, this.name);
        if (this.first != null)
            size += fjg.d(2, this.first);
        if (this.second != null)
            size += fjg.d(3, this.second);
        return size;
    }

    public CompositeMessage mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            // tag 0 or a tag the superclass does not keep ends parsing
            switch (tag) {
                default:
                    if (super.a(input, tag))
                        continue;
                case 0:
                    return this;
                // Tag values follow the protobuf wire format, field number times eight plus wire
                // type: 10 is field 1, 18 is field 2 and 26 is field 3, all length-delimited.
                case 10:
                    this.name = input.k();
                    break;
                case 18:
                    // The existing RecordMessage is reused when field 2 appears again; a new one
                    // is made only the first time.
                    if (this.first == null)
                        this.first = new RecordMessage();
                    input.a(this.first);
                    break;
                case 26:
                    if (this.second == null)
                        this.second = new LabeledValueMessage();
                    // As the last case, it needs no break: it falls out of the switch and the loop
                    // goes on.
                    input.a(this.second);
            }
        }
    }
}
