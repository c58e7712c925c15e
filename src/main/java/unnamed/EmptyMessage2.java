/*
 * Declares no fields of its own; mergeFrom passes every nonzero tag to the base class and stops at
 * tag 0 or when that call returns false.
 */
package unnamed;

public final class EmptyMessage2 extends fji<EmptyMessage2> {

    @Override
    public fjp b(final fjf input) {
        return mergeFrom(input);
    }

    public EmptyMessage2() {
        this.w = null;
        this.x = -1;
    }

    public EmptyMessage2 mergeFrom(final fjf input) {
        while (true) {
            final int n = input.a();
            switch (n) {
                case 0: {
                    return this;
                }
                default: {
                    if (super.a(input, n)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
