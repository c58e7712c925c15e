/*
 * Wraps one optional nested DetailMessage as field 1. The write and size methods include it only
 * when it is non-null, and mergeFrom creates or reuses it.
 */
package unnamed;

public final class WrapperMessage extends fji<WrapperMessage> {
    private DetailMessage detail = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public WrapperMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.detail != null)
            output.b(1, this.detail);
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.detail != null)
            size += fjg.d(1, this.detail);
        return size;
    }

    public WrapperMessage mergeFrom(fjf input) {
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
            // Only tag 10 reaches here. A repeated occurrence reuses the existing DetailMessage
            // instead of making a new one.
            if (this.detail == null)
                this.detail = new DetailMessage();
            input.a(this.detail);
        }
    }
}
