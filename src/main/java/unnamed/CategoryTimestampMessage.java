/*
 * Carries an enumerated category in field 1 and an optional long timestamp in field 2.
 * Integer.MIN_VALUE marks category as unset and null marks timestamp as unset. a(fjg) and a() both
 * skip unset fields, so the computed size matches what is written. mergeFrom reads tags until 0,
 * or until super.a rejects a tag, and keeps earlier values for fields that do not appear.
 */
package unnamed;

public final class CategoryTimestampMessage extends fji<CategoryTimestampMessage> {

    /**
     * Integer.MIN_VALUE is the unset marker, so assigning it directly stops field 1 from being
     * written.
     */
    public int category = Integer.MIN_VALUE;
    public Long timestamp = null;

    public CategoryTimestampMessage() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (category != Integer.MIN_VALUE) {
            output.a(1, category);
        }
        if (timestamp != null) {
            // The timestamp goes through output.b rather than output.a, and a() sizes it with
            // fjg.e, so changing one means changing the other.
            output.b(2, timestamp.longValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (this.category != Integer.MIN_VALUE) {
            serializedSize += fjg.d(1, this.category);
        }
        if (timestamp != null) {
            serializedSize += fjg.e(2, timestamp.longValue());
        }
        return serializedSize;
    }

    public CategoryTimestampMessage mergeFrom(fjf input) {
        int tag;
        while(true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Only 1 through 38 are accepted. Any other value, such as 0 or 39, is read
                    // and dropped, leaving category at its previous value (Integer.MIN_VALUE on a
                    // fresh message).
                    int value = input.g();
                    switch (value) {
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
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                        case 37:
                        case 38:
                            this.category = value;
                            continue;
                        default:
                            continue;
                    }
                case 16:
                    timestamp = input.f();
                    continue;
                default:
                    if (super.a(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }

}
