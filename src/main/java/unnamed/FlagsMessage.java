/*
 * Holds four optional booleans under field numbers 1, 3, 4 and 5, where null means absent.
 * mergeFrom sets a flag whenever its tag appears, so later occurrences overwrite earlier ones.
 * a(fjg) writes only the non-null flags, in field order, before the superclass data, and a() sizes
 * the same set.
 */
package unnamed;

public final class FlagsMessage extends fji<FlagsMessage> {

    // Optional Bools
    private Boolean flagOne = null;
    private Boolean flagTwo = null;
    private Boolean flagThree = null;
    private Boolean flagFour = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    /**
     * Creates an empty {@link FlagsMessage} object.
     */
    public FlagsMessage() {
        w = null;
        x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {

        // Optional Bools
        if (flagOne != null) {
            output.a(1, flagOne);
        }
        if (flagTwo != null) {
            output.a(3, flagTwo);
        }
        if (flagThree != null) {
            output.a(4, flagThree);
        }
        if (flagFour != null) {
            output.a(5, flagFour);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        // Optional Bools
        if (flagOne != null) {
            // Each present flag adds fjg.i of its field number plus 1; with flagOne and flagFour
            // set, this adds fjg.i(1) + fjg.i(5) + 2.
            size += fjg.i(1) + 1;
        }
        if (flagTwo != null) {
            size += fjg.i(3) + 1;
        }
        if (flagThree != null) {
            size += fjg.i(4) + 1;
        }
        if (flagFour != null) {
            size += fjg.i(5) + 1;
        }
        return size;
    }

    public FlagsMessage mergeFrom(fjf input) {

        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Each tag is the field number times 8: tags 8, 24, 32 and 40 match the fields 1,
                // 3, 4 and 5 used when writing. No tag maps to field 2.
                case 8: {
                    // Optional bool of type bool
                    flagOne = input.j();
                    break;
                }
                case 24: {
                    // Optional bool of type bool
                    flagTwo = input.j();
                    break;
                }
                case 32: {
                    // Optional bool of type bool
                    flagThree = input.j();
                    break;
                }
                case 40: {
                    // Optional bool of type bool
                    flagFour  = input.j();
                    break;
                }
            }
        }
    }

}
