/*
 * Holds two optional strings and one enumerated integer category as fields 1 to 3. mergeFrom
 * accepts only certain category values, and the write and size methods emit category only once it
 * has been set.
 */
package unnamed;

public final class LabeledValueMessage extends fji<LabeledValueMessage> {

    private String name = null;
    /**
     * Integer.MIN_VALUE marks category as unset. The write and size methods skip it only in that
     * case, so the accepted value 0 is still written.
     */
    private int category = 0x80000000;
    private String description = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public LabeledValueMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.name != null)
            output.a(1, this.name);
        if (this.category != 0x80000000)
            output.a(2, this.category);
        if (this.description != null)
            output.a(3, this.description);
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.name != null)
            size += fjg.b(1, this.name);
        if (this.category != 0x80000000)
            size += fjg.d(2, this.category);
        if (this.description != null)
            size += fjg.b(3, this.description);
        return size;
    }

    public LabeledValueMessage mergeFrom(fjf input) {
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
                    this.name = input.k();
                    break;
                // Tag 16 is field 2 as a varint.
                case 16:
                    int value = input.g();
                    // only the known category values are accepted
                    switch (value) {
                        // Any other value, such as 5, leaves category as it was, so an earlier
                        // accepted value or the unset marker survives.
                        default:
                            break;
                        case 0:
                        case 6:
                        case 10:
                            this.category = value;
                    }
                    break;
                case 26:
                    this.description = input.k();
            }
        }
    }
}
