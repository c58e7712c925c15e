/*
 * Carries two enumerated ints, mode in field 1 and rank in field 3, and two optional floats, ratio
 * in field 2 and weight in field 4. The ints use Integer.MIN_VALUE as unset and the floats use
 * null. Writing and sizing walk the fields in number order with the same presence checks.
 * mergeFrom accepts only the listed enum values but takes any float.
 */
package unnamed;

public final class FloatIntFloatMessage extends fji<FloatIntFloatMessage> {

    public int mode = Integer.MIN_VALUE;
    public Float ratio = null;
    public int rank = Integer.MIN_VALUE;
    public Float weight = null;

    public FloatIntFloatMessage() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (mode != Integer.MIN_VALUE) {
            output.a(1, mode);
        }
        if (ratio != null) {
            output.a(2, ratio.floatValue());
        }
        if (rank != Integer.MIN_VALUE) {
            output.a(3, rank);
        }
        if (weight != null) {
            output.a(4, weight.floatValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (this.mode != Integer.MIN_VALUE) {
            serializedSize += fjg.d(1, this.mode);
        }
        if (ratio != null) {
            // Each float adds a fixed 4 on top of the field-number term, matching the fixed-width
            // 32-bit encoding selected by tags 21 and 37.
            serializedSize += fjg.i(2) + 4;
        }
        if (rank != Integer.MIN_VALUE) {
            serializedSize += fjg.d(3, rank);
        }
        if (weight != null) {
            serializedSize += fjg.i(4) + 4;
        }
        return serializedSize;
    }

    public FloatIntFloatMessage mergeFrom(fjf input) {
        int tag;
        while(true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // mode accepts 0 through 19 plus 100. For example, 20 or 99 is dropped and
                    // mode keeps its previous value.
                    int modeValue = input.g();
                    switch (modeValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 100:
                            this.mode = modeValue;
                            continue;
                        default:
                            continue;
                    }
                // Tag 21 is (2 << 3) | 5 and tag 37 is (4 << 3) | 5, the 32-bit wire type, so both
                // floats are read as fixed-width values rather than varints.
                case 21:
                    ratio = input.d();
                    continue;
                case 24:
                    // rank accepts only 0 through 4; a value of 5 is read and discarded.
                    int rankValue = input.g();
                    switch (rankValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.rank = rankValue;
                            continue;
                        default:
                            continue;
                    }
                case 37:
                    weight = input.d();
                    continue;
                default:
                    // An unmatched tag goes to super.a, and that includes a float field sent with
                    // a different wire type.
                    if (super.a(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }

}
