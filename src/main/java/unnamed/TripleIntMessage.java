/*
 * Holds three optional ints in fields 1 to 3, each null when absent, and serves as the field-4
 * sub-message of StatusValueDetailMessage. a(fjg) writes the present values in order, a() sums
 * their sizes under the same null checks, and mergeFrom reads varint tags 8, 16 and 24.
 */
package unnamed;

public final class TripleIntMessage extends fji<TripleIntMessage> {

    /**
     * A present value of 0 is still written, since only null marks absence.
     */
    private Integer first = null;
    private Integer second = null;
    private Integer third = null;

    public TripleIntMessage() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (first != null) {
            output.a(1, first.intValue());
        }
        if (second != null) {
            output.a(2, second.intValue());
        }
        if (third != null) {
            output.a(3, third.intValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (this.first != null) {
            serializedSize += fjg.d(1, this.first.intValue());
        }
        if (second != null) {
            serializedSize += fjg.d(2, second.intValue());
        }
        if (third != null) {
            serializedSize += fjg.d(3, third.intValue());
        }
        return serializedSize;
    }

    public TripleIntMessage mergeFrom(fjf input) {
        int tag;
        while(true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.first = input.g();
                    continue;
                case 16:
                    this.second = input.g();
                    continue;
                case 24:
                    this.third = input.g();
                    continue;
                default:
                    // Any tag other than 0, 8, 16 or 24 goes to super.a; a false result returns
                    // the message with whatever was read so far.
                    if (super.a(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }

}
