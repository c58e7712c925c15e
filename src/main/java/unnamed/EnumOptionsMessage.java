/*
 * Holds six optional enum-like int fields numbered 1 to 6, using Integer.MIN_VALUE as the unset
 * marker. The write and size methods skip any field still at that marker. mergeFrom stores a read
 * value only when it is in the field's accepted range, so an unknown value leaves the field as it
 * was.
 */
package unnamed;

public final class EnumOptionsMessage extends fji<EnumOptionsMessage> {

    /**
     * Built by fjj.a from this class's Class object; its type parameters pair EmptyMessage2 with
     * this message.
     */
    public static final fjj<EmptyMessage2, EnumOptionsMessage> PARSER = fjj.a(11, EnumOptionsMessage.class, 693824626L);
    /**
     * Every accepted value is a small non-negative number, so Integer.MIN_VALUE never collides
     * with a value read from input.
     */
    private int sourceType = Integer.MIN_VALUE;
    private int scope = Integer.MIN_VALUE;
    private int shape = Integer.MIN_VALUE;
    private int density = Integer.MIN_VALUE;
    private int alignment = Integer.MIN_VALUE;
    private int format = Integer.MIN_VALUE;
    @Override
    public fjp b(final fjf input) {
        return mergeFrom(input);
    }

    public EnumOptionsMessage() {
        this.w = null;
        this.x = -1;
    }

    /**
     * Writes fields in ascending field-number order, then calls the base class write.
     */
    @Override
    public void a(final fjg output) throws fjh {
        if (this.sourceType != Integer.MIN_VALUE) {
            output.a(1, this.sourceType);
        }
        if (this.scope != Integer.MIN_VALUE) {
            output.a(2, this.scope);
        }
        if (this.shape != Integer.MIN_VALUE) {
            output.a(3, this.shape);
        }
        if (this.density != Integer.MIN_VALUE) {
            output.a(4, this.density);
        }
        if (this.alignment != Integer.MIN_VALUE) {
            output.a(5, this.alignment);
        }
        if (this.format != Integer.MIN_VALUE) {
            output.a(6, this.format);
        }
        super.a(output);
    }

    /**
     * Must keep the same MIN_VALUE checks as the write method, so the computed size matches what
     * is written.
     */
    @Override
    protected int a() {
        int size = super.a();
        if (this.sourceType != Integer.MIN_VALUE) {
            size += fjg.d(1, this.sourceType);
        }
        if (this.scope != Integer.MIN_VALUE) {
            size += fjg.d(2, this.scope);
        }
        if (this.shape != Integer.MIN_VALUE) {
            size += fjg.d(3, this.shape);
        }
        if (this.density != Integer.MIN_VALUE) {
            size += fjg.d(4, this.density);
        }
        if (this.alignment != Integer.MIN_VALUE) {
            size += fjg.d(5, this.alignment);
        }
        if (this.format != Integer.MIN_VALUE) {
            size += fjg.d(6, this.format);
        }
        return size;
    }

    public EnumOptionsMessage mergeFrom(final fjf input) {
        while (true) {
            final int n = input.a();
            switch (n) {
                case 0: {
                    return this;
                }
                // Tags 8, 16, 24, 32, 40 and 48 are fields 1 to 6 with varint wire type, each the
                // field number times eight.
                case 8: {
                    final int g = input.g();
                    // Every branch of this inner switch continues the outer loop, so control never
                    // falls through into case 16; the same holds for each later case.
                    switch (g) {
                        // An out-of-range value, say 7 for sourceType, is dropped and sourceType
                        // keeps its previous value, possibly still MIN_VALUE.
                        default: {
                            continue;
                        }
                        // sourceType accepts 0 to 5; scope, shape, alignment and format accept 0
                        // to 2; density accepts 0 to 3.
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5: {
                            this.sourceType = g;
                            continue;
                        }
                    }
                }
                case 16: {
                    final int g2 = input.g();
                    switch (g2) {
                        default: {
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2: {
                            this.scope = g2;
                            continue;
                        }
                    }
                }
                case 24: {
                    final int g3 = input.g();
                    switch (g3) {
                        default: {
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2: {
                            this.shape = g3;
                            continue;
                        }
                    }
                }
                case 32: {
                    final int g4 = input.g();
                    switch (g4) {
                        default: {
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 3: {
                            this.density = g4;
                            continue;
                        }
                    }
                }
                case 40: {
                    final int g5 = input.g();
                    switch (g5) {
                        default: {
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2: {
                            this.alignment = g5;
                            continue;
                        }
                    }
                }
                case 48: {
                    final int g6 = input.g();
                    switch (g6) {
                        default: {
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2: {
                            this.format = g6;
                            continue;
                        }
                    }
                }
                // Any other tag, including one of these field numbers with a different wire type,
                // goes to the base class; a false result ends parsing.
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
