/*
 * Wraps a single optional DetailValue as field 1. The write and size methods skip it when it is
 * null, and mergeFrom fills it in.
 */
package unnamed;

public final class DetailMessage extends fji<DetailMessage> {
    private DetailValue info = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public DetailMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.info != null)
            output.b(1, this.info);
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.info != null)
            size += fjg.d(1, this.info);
        return size;
    }

    public DetailMessage mergeFrom(fjf input) {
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
            // Only tag 10 reaches here, because it falls out of the switch while the default case
            // either continues the loop or returns. An existing DetailValue is reused rather than
            // replaced.
            if (this.info == null)
                this.info = new DetailValue();
            input.a(this.info);
        }
    }
}
