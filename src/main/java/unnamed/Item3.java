/*
 * Wraps two optional nested records, a Dimensions2 as field 1 and a Label3 as field 2. a(fjg)
 * passes each set one to output, and a() adds an fjg.d term for each onto super.a(). mergeFrom
 * maps tags 10 and 18 (field number times 8 plus 2) back to them.
 */
package unnamed;

public final class Item3 extends fji<Item3> {
    public Item3() {
        w = null;
        x = -1;
    }

    private Dimensions2 dimensions = null;
    private Label3 label = null;

    @Override
    public void a(fjg output) throws fjh {
        if (this.dimensions != null) {
            output.b(1, this.dimensions);
        }
        if (this.label != null) {
            output.b(2, this.label);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.dimensions != null) {
            size += fjg.d(1, this.dimensions);
        }
        if (this.label != null) {
            size += fjg.d(2, this.label);
        }
        return size;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public Item3 mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // The nested object is created only when absent, so a second tag 10 feeds
                    // input into the existing Dimensions2 instead of discarding earlier values;
                    // label follows the same rule on tag 18.
                    if (this.dimensions == null) {
                        this.dimensions = new Dimensions2();
                    }
                    input.a(this.dimensions);
                    break;
                case 18:
                    if (this.label == null) {
                        this.label = new Label3();
                    }
                    input.a(this.label);
                    break;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
