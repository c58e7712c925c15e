/*
 * Holds one optional text string as field 1; a(fjg) writes it when set, a() counts it through
 * fjg.b, and mergeFrom reads it back from tag 10 (1×8+2).
 */
package unnamed;

public final class Label3 extends fji<Label3> {
    public Label3() {
        w = null;
        x = -1;
    }

    private String text = null;

    @Override
    public void a(fjg output) throws fjh {
        if (this.text != null) {
            output.a(1, this.text);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.text != null) {
            size += fjg.b(1, this.text);
        }
        return size;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public Label3 mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.text = input.k();
                    break;
                // An unrecognized tag goes to the inherited a(input, tag): false stops the read
                // and returns this, while true resumes the loop at the next tag.
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
