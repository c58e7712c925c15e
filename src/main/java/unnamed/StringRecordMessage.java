/*
 * Holds six optional strings under field numbers 1 through 6, where null means absent. mergeFrom
 * assigns a field each time its tag appears, so the last occurrence wins, and hands unknown
 * nonzero tags to super.a. a(fjg) writes the present fields in ascending field order, followed by
 * the superclass data. a() adds fjg.b for the same fields.
 */
package unnamed;

public final class StringRecordMessage extends fji<StringRecordMessage> {

    // Optional Strings
    private String first = null;
    private String second = null;
    private String third = null;
    private String fourth = null;
    private String fifth = null;
    private String sixth = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    /**
     * Creates an empty {@link StringRecordMessage} object.
     */
    public StringRecordMessage() {
        w = null;
        x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {

        // Optional Strings
        if (first != null) {
            output.a(1, first);
        }
        if (second != null) {
            output.a(2, second);
        }
        if (third != null) {
            output.a(3, third);
        }
        if (fourth != null) {
            output.a(4, fourth);
        }
        if (fifth != null) {
            output.a(5, fifth);
        }
        if (sixth != null) {
            output.a(6, sixth);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        // Optional Strings
        if (this.first != null) {
            // The size must cover exactly the fields that a(fjg) writes, so each null check here
            // mirrors one there. With only first and third set, size is the superclass size plus
            // fjg.b(1, first) plus fjg.b(3, third).
            size += fjg.b(1, this.first);
        }
        if (second != null) {
            size += fjg.b(2, second);
        }
        if (third != null) {
            size += fjg.b(3, third);
        }
        if (fourth != null) {
            size += fjg.b(4, fourth);
        }
        if (fifth != null) {
            size += fjg.b(5, fifth);
        }
        if (sixth != null) {
            size += fjg.b(6, sixth);
        }
        return size;
    }

    public StringRecordMessage mergeFrom(fjf input) {

        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    // Tag 0 ends the merge and returns this message as read so far.
                    return this;
                default: {
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Each tag is the field number times 8 plus 2: tags 10, 18, 26, 34, 42 and 50 map
                // to fields 1 to 6.
                case 10: {
                    // first is a Optional value.
                    first = input.k();
                    break;
                }
                case 18: {
                    // second is a Optional value.
                    second = input.k();
                    break;
                }
                case 26: {
                    // third is a Optional value.
                    third = input.k();
                    break;
                }
                case 34: {
                    // fourth is a Optional value.
                    fourth = input.k();
                    break;
                }
                case 42: {
                    // fifth is a Optional value.
                    fifth = input.k();
                    break;
                }
                case 50: {
                    // sixth is a Optional value.
                    sixth = input.k();
                    break;
                }
            }
        }
    }

}
