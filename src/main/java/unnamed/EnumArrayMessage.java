/*
 * Holds a repeated enum list under field number 1 and reads it in two forms: tag 8 carries one
 * value per tag, and tag 10 carries a run of several values. Both paths keep only the values 0, 3,
 * 4, 5, 6 and 7 and append them after the values already held. Both leave the field untouched when
 * no value was accepted. a(fjg) writes each value separately with field 1, and a() adds their
 * sizes to the superclass total.
 */
package unnamed;

public final class EnumArrayMessage extends fji<EnumArrayMessage> {

    // Repeated Enums
    private int[] values = fjw.a;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    /**
     * Creates an empty {@link EnumArrayMessage} object.
     */
    public EnumArrayMessage() {
        w = null;
        x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {

        // Repeated Enums
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                output.a(1, values[i]);
            }
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        // Repeated Enums
        if (values != null && values.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < values.length; i++) {
                dataSize += fjg.g(values[i]);
            }
            size += dataSize;
            // Adds one extra unit per element on top of the fjg.g sizes; three values add 3 plus
            // their three fjg.g results.
            size += 1 * values.length;
        }
        return size;
    }

    public EnumArrayMessage mergeFrom(fjf input) {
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
                case 8: {
                    // arrayLength comes from fjw.b and sizes the scratch array. Rejected values
                    // leave its tail unused, so idx, not arrayLength, counts what was kept.
                    int arrayLength = fjw.b(input, 8);
                    int[] decodedEnums = new int[arrayLength];
                    int index = 0;
                    int idx = 0;
                    for (; index < arrayLength; index++) {
                        // The outer loop's input.a() call served the first value, so the extra
                        // call happens only from the second value on.
                        if (index != 0) {
                            input.a();
                        }
                        int enumValue = input.g();
                        switch (enumValue) {
                            case 0: case 3: case 4: case 5: case 6: case 7: {
                                decodedEnums[idx++] = enumValue;
                                break;
                            }
                        }
                    }
                    if (idx != 0) {
                        int offset = (values == null) ? 0 : values.length;
                        // Example: with values empty and all three read values accepted,
                        // decodedEnums is adopted as is. With values {3} and reads 0, 9, 5, idx is
                        // 2 and newArray becomes {3, 0, 5}.
                        if (offset == 0 && idx == decodedEnums.length) {
                            values = decodedEnums;
                            break;
                        }
                        int[] newArray = new int[offset + idx];
                        if (offset != 0) {
                            System.arraycopy(values, 0, newArray, 0, offset);
                        }
                        System.arraycopy(decodedEnums, 0, newArray, offset, idx);
                        values = newArray;
                    }
                    break;
                }
                case 10: {
                    int length = input.n();
                    int limit = input.c(length);
                    int arrayLength = 0;
                    int startPos = input.t();
                    // Counting pass: only accepted values raise arrayLength, so the array built
                    // below is exactly the right size.
                    while (input.r() > 0) {
                        int enumValue = input.g();
                        switch (enumValue) {
                            case 0: case 3: case 4: case 5: case 6: case 7: {
                                arrayLength += 1;
                                break;
                            }
                        }
                    }

                    if (arrayLength != 0) {
                        // The fill pass writes arrayLength values after the existing ones, so it
                        // must read the same run the counting pass read. startPos was taken before
                        // counting for this call.
                        input.e(startPos);
                        int i = (values == null) ? 0 : values.length;
                        int[] decodedEnums = new int[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(values, 0, decodedEnums, 0, i);
                        }
                        while (input.r() > 0) {
                            int enumValue = input.g();
                            switch (enumValue) {
                                case 0: case 3: case 4: case 5: case 6: case 7: {
                                    decodedEnums[i++] = enumValue;
                                    continue;
                                }
                            }
                        }
                        values = decodedEnums;
                    }
                    // Pairs with the input.c(length) call above and runs whether or not any value
                    // was accepted.
                    input.d(limit);
                    break;
                }
            }
        }
    }
}
