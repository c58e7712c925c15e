/*
 * Holds four optional float values, left, top, right and bottom, each null until read. mergeFrom
 * reads from an fjf in a loop and sets whichever of these it recognizes. a() totals the size and
 * a(fjg) writes the non-null fields in field-number order before calling the superclass. Both of
 * those methods test the same null checks, so the computed size and the written fields stay in
 * step.
 */
package unnamed;

public final class Bounds extends fji<Bounds> {
    private Float left = null;
    private Float top = null;
    private Float right = null;
    private Float bottom = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public Bounds() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.left != null) {
            output.a(1, this.left);
        }
        if (this.top != null) {
            output.a(2, this.top);
        }
        if (this.right != null) {
            output.a(3, this.right);
        }
        if (this.bottom != null) {
            output.a(4, this.bottom);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int dataSize = 0;

        // The total starts from the superclass size, to match the super.a(output) call that ends
        // a(fjg). Each present float then adds fjg.i(n) plus a fixed 4, whatever its value. With
        // all four set the result is the super size plus fjg.i(1) + fjg.i(2) + fjg.i(3) + fjg.i(4)
        // + 16.
        int size = super.a();
        {
            if (this.left != null) {
                float value = this.left;
                dataSize = 4;
                size += fjg.i(1) + dataSize;
            }
        }
        {
            if (this.top != null) {
                float value = this.top;
                dataSize = 4;
                size += fjg.i(2) + dataSize;
            }
        }
        {
            if (this.right != null) {
                float value = this.right;
                dataSize = 4;
                size += fjg.i(3) + dataSize;
            }
        }
        {
            if (this.bottom != null) {
                float value = this.bottom;
                dataSize = 4;
                size += fjg.i(4) + dataSize;
            }
        }
        return size;
    }

    public Bounds mergeFrom(fjf input) {
        while (true) {
            int fieldNumber = input.a();
            switch (fieldNumber) {
                case 0:
                    return this;
                // Although default comes before the numbered cases in the source, Java sends only
                // unmatched values to it. Because break leaves only the switch, the while loop
                // keeps reading until it gets a 0 or super.a returns false.
                default: {
                    if (!super.a(input, fieldNumber)) {
                        return this;
                    } else {
                        break;
                    }
                }

                /* 1 /left: type is Float */
                case 13: {
                    // A later occurrence replaces the earlier float. A field that is never seen
                    // stays null and is left out of both a() and a(fjg).
                    this.left = input.d();
                    break;
                }

                /* 2 /top: type is Float */
                case 21: {
                    this.top = input.d();
                    break;
                }

                /* 3 /right: type is Float */
                case 29: {
                    this.right = input.d();
                    break;
                }

                /* 4 /bottom: type is Float */
                case 37: {
                    this.bottom = input.d();
                    break;
                }
            }
        }
    }
}
