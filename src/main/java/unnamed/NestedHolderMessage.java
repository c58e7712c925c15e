/*
 * Wraps one optional QuadIntMessage as field 1; it is written and sized as a sub-message only when
 * non-null and is parsed from tag 10.
 */
package unnamed;

public final class NestedHolderMessage extends fji<NestedHolderMessage> {

    /**
     * Private, and within this class it is set only by mergeFrom.
     */
    private QuadIntMessage nested = null;

    public NestedHolderMessage() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (nested != null) {
            output.b(1, nested);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (this.nested != null) {
            serializedSize += fjg.d(1, this.nested);
        }
        return serializedSize;
    }

    public NestedHolderMessage mergeFrom(fjf input) {
        int tag;
        while(true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // The nested message is created the first time tag 10 appears and reused
                    // afterwards, so a second tag 10 is read into the existing QuadIntMessage
                    // instead of replacing it.
                    if (this.nested == null) {
                        this.nested = new QuadIntMessage();
                    }
                    input.a(this.nested);
                    continue;
                default:
                    if (super.a(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }

}
