/*
 * Carries a name, optional min and max integers and a kind code, and writes them to an fjg or
 * reads them back from an fjf. emptyArray hands out one shared zero-length array, which
 * ProfileConfig uses as the default for its entries. kind uses Integer.MIN_VALUE to mean unset, so
 * both the size total and the write skip it until mergeFrom accepts a value.
 */
package unnamed;

public final class ConfigEntry extends fji<ConfigEntry> {
    /**
     * Every emptyArray caller shares this array. It is volatile so that a thread which sees it
     * non-null also sees the finished array.
     */
    private static volatile ConfigEntry[] _emptyArray;
    public String name = null;
    /**
     * Integer.MIN_VALUE marks kind as unset; only 0, 1 or 2 read by mergeFrom can replace it.
     */
    private int kind = Integer.MIN_VALUE;
    public Integer min = null;
    public Integer max = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public static ConfigEntry[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (fjm.b) {
                // The second null check, made under the lock, stops two threads that both passed
                // the first check from each creating their own array.
                if (_emptyArray == null) {
                    _emptyArray = new ConfigEntry[0];
                }
            }
        }
        return _emptyArray;
    }

    public ConfigEntry() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.name != null) {
            output.a(1, this.name);
        }
        if (this.min != null) {
            output.a(2, this.min);
        }
        if (this.max != null) {
            output.a(3, this.max);
        }
        // Fields are written by field number, so kind is written last even though it is declared
        // before min and max.
        if (this.kind != Integer.MIN_VALUE) {
            output.a(4, this.kind);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        {
            if (this.name != null) {
                size += fjg.b(1, this.name);
            }
        }
        {
            if (this.min != null) {
                size += fjg.d(2, this.min);
            }
        }
        {
            if (this.max != null) {
                size += fjg.d(3, this.max);
            }
        }
        {
            if (this.kind != Integer.MIN_VALUE) {
                size += fjg.d(4, this.kind);
            }
        }
        return size;
    }

    public ConfigEntry mergeFrom(fjf input) {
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

                /* 1 /name: type is String */
                case 10: {
                    this.name = input.k();
                    break;
                }

                /* 2 /min: type is int32 */
                case 16: {
                    this.min = input.g();
                    break;
                }

                /* 3 /max: type is int32 */
                case 24: {
                    this.max = input.g();
                    break;
                }

                /* 4 /kind: type is int32 */
                case 32: {
                    // Values other than 0, 1 and 2 are read and dropped, and kind keeps its old
                    // value. For example, reading 5 after 1 leaves kind at 1.
                    int val = input.g();
                    switch (val) {
                        case 0:
                        case 1:
                        case 2:
                            this.kind = val;
                            break;
                    }
                    break;
                }
            }
        }
    }
}
