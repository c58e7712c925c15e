/*
 * Holds two optional enum ints, a label string and a nested message, under field numbers 1 to 4.
 * Integer.MIN_VALUE marks an int as absent and null marks the other two fields as absent; a(fjg)
 * and a() skip absent fields. mergeFrom accepts enum values 1 to 26 except 16 and leaves the field
 * as it was for any other value. Repeated occurrences of field 3 are merged into one
 * NestedMessage.
 */
package unnamed;

public final class TypedEnumMessage extends fji<TypedEnumMessage> {

    // Optional Ints
    private int primaryType = Integer.MIN_VALUE;

    // Optional Strings
    private String label = null;

    // Optional Messages
    private NestedMessage nested = null;

    // Optional Ints
    private int secondaryType = Integer.MIN_VALUE;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    /**
     * Creates an empty {@link TypedEnumMessage} object.
     */
    public TypedEnumMessage() {
        w = null;
        x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {

        // Optional Ints
        if (primaryType != Integer.MIN_VALUE) {
            output.a(1, primaryType);
        }

        // Optional Strings
        if (label != null) {
            output.a(2, label);
        }

        // Optional Messages
        if (nested != null) {
            output.b(3, nested);
        }

        // Optional Ints
        if (secondaryType != Integer.MIN_VALUE) {
            output.a(4, secondaryType);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        // Optional Ints
        if (primaryType != Integer.MIN_VALUE) {
            size += fjg.d(1, primaryType);
        }

        // Optional Strings
        if (label != null) {
            size += fjg.b(2, label);
        }

        // Optional Messages
        if (nested != null) {
            size += fjg.d(3, nested);
        }

        // Optional Ints
        if (secondaryType != Integer.MIN_VALUE) {
            size += fjg.d(4, secondaryType);
        }
        return size;
    }

    public TypedEnumMessage mergeFrom(fjf input) {

        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tags 8 and 32 are fields 1 and 4 times 8; tags 18 and 26 are fields 2 and 3
                // times 8 plus 2.
                case 8: {
                    int value = input.g();
                    // Optional enum; unknown values are dropped
                    switch (value) {
                        // Example: the value 16 or 0 matches no case, so primaryType keeps its
                        // earlier value, possibly Integer.MIN_VALUE, in which case it is not
                        // written.
                        case 1: case 2: case 3: case 4: case 5: case 6: case 7:
                        case 8: case 9: case 10: case 11: case 12: case 13: case 14:
                        case 15: case 17: case 18: case 19: case 20: case 21:
                        case 22: case 23: case 24: case 25: case 26: {
                            primaryType = value;
                            break;
                        }
                    }
                    break;
                }
                case 18: {
                    // Optional string of type String
                    label = input.k();
                    break;
                }
                case 26: {
                    // Optional message
                    if (nested == null) {
                        // Created only on the first tag 26, so later occurrences merge into the
                        // same instance instead of replacing it.
                        nested = new NestedMessage();
                    }
                    input.a(nested);
                    break;
                }
                // Uses the same accepted value set as tag 8, applied to secondaryType.
                case 32: {
                    int value = input.g();
                    // Optional enum; unknown values are dropped
                    switch (value) {
                        case 1: case 2: case 3: case 4: case 5: case 6: case 7:
                        case 8: case 9: case 10: case 11: case 12: case 13: case 14:
                        case 15: case 17: case 18: case 19: case 20: case 21:
                        case 22: case 23: case 24: case 25: case 26: {
                            secondaryType = value;
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    static {
        // Runs once when the class is initialized, before any instance exists.
        fjj.a(11, TypedEnumMessage.class, 158821898L);
    }
}
