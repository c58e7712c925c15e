/*
 * Holds four optional strings, host, path, query and fragment. mergeFrom reads them from an fjf,
 * a(fjg) writes them in field-number order and a() gives the matching size. A null string is left
 * out of both the size and the write. emptyArray supplies the shared zero-length array that
 * FilterSet uses as the default for its rules.
 */
package unnamed;

public final class FilterRule extends fji<FilterRule> {
    private static volatile FilterRule[] _emptyArray;
    private String host = null;
    private String path = null;
    private String query = null;
    private String fragment = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public static FilterRule[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (fjm.b) {
                if (_emptyArray == null) {
                    _emptyArray = new FilterRule[0];
                }
            }
        }
        return _emptyArray;
    }

    public FilterRule() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.host != null) {
            output.a(1, this.host);
        }
        if (this.path != null) {
            output.a(2, this.path);
        }
        if (this.query != null) {
            output.a(3, this.query);
        }
        if (this.fragment != null) {
            output.a(4, this.fragment);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        // Each non-null string adds fjg.b(n, value) for its own field number, matching the a(fjg)
        // calls one for one. Adding a field therefore means changing this method, a(fjg) and
        // mergeFrom together.
        int size = super.a();
        {
            if (this.host != null) {
                size += fjg.b(1, this.host);
            }
        }
        {
            if (this.path != null) {
                size += fjg.b(2, this.path);
            }
        }
        {
            if (this.query != null) {
                size += fjg.b(3, this.query);
            }
        }
        {
            if (this.fragment != null) {
                size += fjg.b(4, this.fragment);
            }
        }
        return size;
    }

    public FilterRule mergeFrom(fjf input) {
        while (true) {
            int fieldNumber = input.a();
            switch (fieldNumber) {
                case 0:
                    return this;
                default: {
                    // Unrecognized values go to the superclass through the default label. A false
                    // result stops reading and returns this with whatever has been set so far.
                    if (!super.a(input, fieldNumber)) {
                        return this;
                    } else {
                        break;
                    }
                }

                /* 1 /host: type is String */
                case 10: {
                    // A later occurrence replaces the earlier string rather than adding to it.
                    this.host = input.k();
                    break;
                }

                /* 2 /path: type is String */
                case 18: {
                    this.path = input.k();
                    break;
                }

                /* 3 /query: type is String */
                case 26: {
                    this.query = input.k();
                    break;
                }

                /* 4 /fragment: type is String */
                case 34: {
                    this.fragment = input.k();
                    break;
                }
            }
        }
    }
}
