/*
 * Holds an optional string name in field 1 and an enumerated kind in field 2, with null and
 * Integer.MIN_VALUE as the unset markers. a(fjg) writes and a() sizes the same present fields, and
 * mergeFrom reads them back by tag.
 */
package unnamed;

public final class NameKindMessage extends fji<NameKindMessage> {

    public String name = null;
    public int kind = Integer.MIN_VALUE;

    public NameKindMessage() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (name != null) {
            output.a(1, name);
        }
        if (kind != Integer.MIN_VALUE) {
            output.a(2, kind);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (this.name != null) {
            serializedSize += fjg.b(1, this.name);
        }
        if (this.kind != Integer.MIN_VALUE) {
            serializedSize += fjg.d(2, kind);
        }
        return serializedSize;
    }

    public NameKindMessage mergeFrom(fjf input) {
        int tag;
        while(true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.k();
                    continue;
                case 16:
                    // kind accepts only 1, 2 and 3, so 0 is dropped like any other unknown value
                    // and kind keeps its previous value.
                    int value = input.g();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                            this.kind = value;
                            continue;
                        default:
                            continue;
                    }
                default:
                    // Unmatched tags go to super.a; when it returns false, parsing stops and the
                    // partly filled message is returned.
                    if (super.a(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }

}
