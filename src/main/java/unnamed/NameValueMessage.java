/*
 * Holds two optional strings, name under field 1 and value under field 2, where null means absent
 * and the field is neither written nor counted. mergeFrom reads tags 10 and 18, each occurrence
 * replacing the earlier string, and hands any other nonzero tag to super.a. a(fjg) writes the
 * present fields before the superclass data.
 */
package unnamed;

public final class NameValueMessage extends fji<NameValueMessage> {

    // Optional Strings
    private String name = null;
    private String value = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    /**
     * Creates an empty {@link NameValueMessage} object.
     */
    public NameValueMessage() {
        w = null;
        x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {

        // Optional Strings
        if (name != null) {
            output.a(1, name);
        }
        if (value != null) {
            output.a(2, value);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        // Optional Strings
        if (name != null) {
            size += fjg.b(1, name);
        }
        if (value != null) {
            size += fjg.b(2, value);
        }
        return size;
    }

    public NameValueMessage mergeFrom(fjf input) {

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
                // Tag 10 is field 1 times 8 plus 2, and tag 18 is field 2 times 8 plus 2, matching
                // the field numbers a(fjg) writes with.
                case 10: {
                    // Optional string of type String
                    name = input.k();
                    break;
                }
                case 18: {
                    // Optional string of type String
                    value = input.k();
                    break;
                }
            }
        }
    }

}
