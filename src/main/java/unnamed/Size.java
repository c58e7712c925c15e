/*
 * Holds optional width and height integers. mergeFrom reads them from an fjf, a() sizes them, and
 * a(fjg) writes them to an fjg in that order, leaving out whichever is null. NotificationSpec
 * creates one instance the first time it needs one and passes that same object to input.a for
 * every later occurrence.
 */
package unnamed;

public final class Size extends fji<Size> {
    private Integer width = null;
    private Integer height = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public Size() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.width != null) {
            output.a(1, this.width);
        }
        if (this.height != null) {
            output.a(2, this.height);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        // Each present dimension adds fjg.d(n, value). With only height set, the total is the
        // super size plus fjg.d(2, height).
        int size = super.a();
        {
            if (this.width != null) {
                size += fjg.d(1, this.width);
            }
        }
        {
            if (this.height != null) {
                size += fjg.d(2, this.height);
            }
        }
        return size;
    }

    public Size mergeFrom(fjf input) {
        while (true) {
            int fieldNumber = input.a();
            switch (fieldNumber) {
                case 0:
                    return this;
                default: {
                    if (!super.a(input, fieldNumber)) {
                        return this;
                    } else {
                        break;
                    }
                }

                /* 1 /width: type is int32 */
                case 8: {
                    // There is no range check: any int read becomes the width and replaces the
                    // earlier one.
                    this.width = input.g();
                    break;
                }

                /* 2 /height: type is int32 */
                case 16: {
                    this.height = input.g();
                    break;
                }
            }
        }
    }
}
