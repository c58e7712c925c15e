/*
 * Wraps one optional nested Switch as field 1. The write and size methods include it only when it
 * is non-null, and mergeFrom creates or reuses it.
 */
package unnamed;

public final class ReferenceMessage extends fji<ReferenceMessage> {

    /**
     * Public, so other code can set or read it directly; null leaves it out of both the output and
     * the size.
     */
    public Switch reference = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public ReferenceMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.reference != null) {
            output.b(1, this.reference);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.reference != null) {
            size += fjg.d(1, this.reference);
        }
        return size;
    }

    public ReferenceMessage mergeFrom(fjf input) {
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
            }
            // Only tag 10 reaches here. An existing Switch is reused rather than replaced.
            if (this.reference == null)
                this.reference = new Switch();
            input.a(this.reference);
        }
    }
}
