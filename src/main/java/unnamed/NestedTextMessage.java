/*
 * Holds an optional nested TitledDetails as field 1 and an optional string as field 2. The write
 * and size methods include each one only when it is non-null, and mergeFrom fills them by tag.
 */
package unnamed;

public final class NestedTextMessage extends fji<NestedTextMessage> {

    private TitledDetails child = null;
    private String text = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public NestedTextMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.child != null)
            output.b(1, this.child);
        if (this.text != null)
            output.a(2, this.text);
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.child != null)
            size += fjg.d(1, this.child);
        if (this.text != null)
            size += fjg.b(2, this.text);
        return size;
    }

    public NestedTextMessage mergeFrom(fjf input) {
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
                    // A repeated field 1 reuses the existing child; a new one is made only the
                    // first time.
                    if (this.child == null)
                        this.child = new TitledDetails();
                    input.a(this.child);
                    break;
                case 18:
                    // As the last case, it falls out of the switch with no break and the loop
                    // reads on.
                    this.text = input.k();
            }
        }
    }
}
