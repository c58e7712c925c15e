/*
 * Holds one optional string as field 1. It is written and sized only when non-null, and read back
 * by mergeFrom.
 */
package unnamed;

public final class TextMessage extends fji<TextMessage> {
    private String value = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public TextMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.value != null)
            output.a(1, this.value);
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.value != null)
            size += fjg.b(1, this.value);
        return size;
    }

    public TextMessage mergeFrom(fjf input) {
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
            // Only tag 10 reaches here, because the default case either continues or returns. A
            // later occurrence overwrites the earlier string.
            this.value = input.k();
        }
    }
}
