/*
 * Holds an enumerated status in field 1, an optional long value in field 2, and two optional
 * sub-messages: a Detail in field 3 and a TripleIntMessage in field 4. Each writer call and size
 * term is guarded by the same presence test, Integer.MIN_VALUE for status and null for the rest.
 * mergeFrom reuses sub-message objects already present, so repeated tags 26 or 34 are read into
 * the same instance.
 */
package unnamed;

public final class StatusValueDetailMessage extends fji<StatusValueDetailMessage> {

    private int status = Integer.MIN_VALUE;
    private Long value = null;
    private Detail detail = null;
    private TripleIntMessage extra = null;

    public StatusValueDetailMessage() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (status != Integer.MIN_VALUE) {
            output.a(1, status);
        }
        if (value != null) {
            output.b(2, value.longValue());
        }
        if (detail != null) {
            output.b(3, detail);
        }
        if (extra != null) {
            output.b(4, extra);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (this.status != Integer.MIN_VALUE) {
            serializedSize += fjg.d(1, this.status);
        }
        if (value != null) {
            serializedSize += fjg.e(2, value.longValue());
        }
        if (detail != null) {
            serializedSize += fjg.d(3, detail);
        }
        if (extra != null) {
            serializedSize += fjg.d(4, extra);
        }
        return serializedSize;
    }

    public StatusValueDetailMessage mergeFrom(fjf input) {
        int tag;
        while(true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Only 1 through 7 are stored. A value of 0 or 8 is consumed and dropped,
                    // which leaves status unset on a fresh message.
                    int statusCode = input.g();
                    switch (statusCode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.status = statusCode;
                            continue;
                        default:
                            continue;
                    }
                case 16:
                    // The long is read with input.f, written with output.b and sized by fjg.e, the
                    // same trio used for the timestamp in CategoryTimestampMessage.
                    this.value = input.f();
                    continue;
                // Tags 26 and 34 are fields 3 and 4 with the length-delimited wire type, (3 << 3)
                // | 2 and (4 << 3) | 2.
                case 26:
                    if (this.detail == null) {
                        this.detail = new Detail();
                    }
                    input.a(this.detail);
                    continue;
                case 34:
                    if (this.extra == null) {
                        this.extra = new TripleIntMessage();
                    }
                    input.a(this.extra);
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
