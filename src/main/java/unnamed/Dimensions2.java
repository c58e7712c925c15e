/*
 * Holds optional width and height ints as fields 1 and 2. a(fjg) passes each set value with its
 * field number to output before calling super.a(output). a() adds a matching fjg.d term per set
 * field onto super.a(). mergeFrom reads tags 8 and 16 (field number times 8) back through
 * input.g() until tag 0 or a rejected unknown tag.
 */
package unnamed;

public final class Dimensions2 extends fji<Dimensions2> {
    /**
     * Null marks a field as absent, so it is neither written nor counted; 0 is a real value and
     * goes through both.
     */
    private Integer width = null;
    private Integer height = null;

    public Dimensions2() {
        w = null;
        x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.width != null) {
            output.a(1, this.width.intValue());
        }
        if (this.height != null) {
            output.a(2, this.height.intValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.width != null) {
            size += fjg.d(1, this.width.intValue());
        }
        if (this.height != null) {
            size += fjg.d(2, this.height.intValue());
        }
        return size;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public Dimensions2 mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.width = Integer.valueOf(input.g());
                    break;
                case 16:
                    this.height = Integer.valueOf(input.g());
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
