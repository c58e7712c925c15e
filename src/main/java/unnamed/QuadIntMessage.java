/*
 * Holds four optional ints in fields 1 to 4, each null when absent. a(fjg) writes the non-null
 * ones in field order, and a() sums their sizes with the same null checks. mergeFrom reads varint
 * tags 8, 16, 24 and 32 into them.
 */
package unnamed;

public final class QuadIntMessage extends fji<QuadIntMessage> {

    /**
     * All four fields are private with no accessors here, so values arrive only through mergeFrom.
     */
    private Integer alpha = null;
    private Integer beta = null;
    private Integer gamma = null;
    private Integer delta = null;

    public QuadIntMessage() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (alpha != null) {
            output.a(1, alpha.intValue());
        }
        if (beta != null) {
            output.a(2, beta.intValue());
        }
        if (gamma != null) {
            output.a(3, gamma.intValue());
        }
        if (delta != null) {
            output.a(4, delta.intValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (this.alpha != null) {
            serializedSize += fjg.d(1, this.alpha.intValue());
        }
        if (beta != null) {
            serializedSize += fjg.d(2, beta.intValue());
        }
        if (gamma != null) {
            serializedSize += fjg.d(3, gamma.intValue());
        }
        if (delta != null) {
            serializedSize += fjg.d(4, delta.intValue());
        }
        return serializedSize;
    }

    public QuadIntMessage mergeFrom(fjf input) {
        int tag;
        while(true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.alpha = input.g();
                    // break only leaves the inner switch; the enclosing while(true) then reads the
                    // next tag, so it behaves like continue in the other messages.
                    break;
                case 16:
                    this.beta = input.g();
                    break;
                case 24:
                    this.gamma = input.g();
                    break;
                case 32:
                    this.delta = input.g();
                    break;
                default:
                    // Apart from tag 0, a false result from super.a is the only way out of the
                    // loop.
                    if (super.a(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }

}
