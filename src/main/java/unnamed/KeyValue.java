/*
 * Pairs a key string and a value string with a kind code, and reads and writes them through fjf
 * and fjg in the same way as the other message classes here. kind holds Integer.MIN_VALUE until
 * mergeFrom accepts a value from 0 to 4, and until then both a() and a(fjg) leave it out.
 * emptyArray lazily creates the shared zero-length array that KeyValueBundle uses as its default
 * list.
 */
package unnamed;

public final class KeyValue extends fji<KeyValue> {
    private static volatile KeyValue[] _emptyArray;
    public int kind = Integer.MIN_VALUE;
    public String key = null;
    public String value = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public static KeyValue[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (fjm.b) {
                if (_emptyArray == null) {
                    _emptyArray = new KeyValue[0];
                }
            }
        }
        return _emptyArray;
    }

    public KeyValue() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.kind != Integer.MIN_VALUE) {
            output.a(1, this.kind);
        }
        if (this.key != null) {
            output.a(2, this.key);
        }
        if (this.value != null) {
            output.a(3, this.value);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        {
            // This unset check must stay in step with the one in a(fjg); otherwise the reported
            // size would count a field that is never written.
            if (this.kind != Integer.MIN_VALUE) {
                size += fjg.d(1, this.kind);
            }
        }
        {
            if (this.key != null) {
                size += fjg.b(2, this.key);
            }
        }
        {
            if (this.value != null) {
                size += fjg.b(3, this.value);
            }
        }
        return size;
    }

    public KeyValue mergeFrom(fjf input) {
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

                /* 1 /kind: type is int32 */
                case 8: {
                    // Only 0 through 4 are kept. A value such as 7 is read and dropped, leaving
                    // kind at its previous value, which may still be unset.
                    int val = input.g();
                    switch (val) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.kind = val;
                            break;
                    }
                    break;
                }

                /* 2 /key: type is String */
                case 18: {
                    this.key = input.k();
                    break;
                }

                /* 3 /value: type is String */
                case 26: {
                    this.value = input.k();
                    break;
                }
            }
        }
    }
}
