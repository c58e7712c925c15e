/*
 * Holds an enumerated code in field 1 and an optional int count in field 2. a(fjg) writes the set
 * fields, a() computes their size under the same conditions, and mergeFrom reads the tagged values
 * back. code uses Integer.MIN_VALUE for unset while count uses null, so a count of 0 is still
 * written.
 */
package unnamed;

public final class CodeCountMessage extends fji<CodeCountMessage> {

    public int code = Integer.MIN_VALUE;
    public Integer count = null;

    public CodeCountMessage() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (code != Integer.MIN_VALUE) {
            output.a(1, code);
        }
        if (count != null) {
            output.a(2, count.intValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (this.code != Integer.MIN_VALUE) {
            serializedSize += fjg.d(1, this.code);
        }
        if (count != null) {
            serializedSize += fjg.d(2, count.intValue());
        }
        return serializedSize;
    }

    public CodeCountMessage mergeFrom(fjf input) {
        int tag;
        while(true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Accepted codes are 0 through 26, so 0 is stored here. A value of 27 or a
                    // negative value is consumed and ignored, and code keeps whatever it held
                    // before.
                    int value = input.g();
                    switch (value) {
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
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                            this.code = value;
                            continue;
                        default:
                            continue;
                    }
                case 16:
                    // A repeated tag 16 overwrites count with the last value read.
                    count = input.g();
                    continue;
                default:
                    // Tags not matched above go to super.a; a false result stops parsing and
                    // returns the message as filled so far.
                    if (super.a(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }

}
