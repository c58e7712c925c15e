/*
 * Bundles an importance code, a list of value strings and a nested NotificationSpec. mergeFrom
 * reads them from an fjf, a(fjg) writes them to an fjg in field-number order, and a() gives the
 * matching size. Unlike the other classes here it declares no constructor and no field
 * initializers, so importance starts at 0 and values and spec start at null.
 */
package unnamed;

public final class Setting extends fji<Setting> {
    private int importance;
    /**
     * This starts as null rather than an empty array. The null checks in a(), a(fjg) and mergeFrom
     * all treat null as empty.
     */
    private String[] values;
    private NotificationSpec spec;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.importance != Integer.MIN_VALUE) {
            output.a(1, this.importance);
        }
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; i++) {
                String element = this.values[i];
                if (element != null) {
                    output.a(2, element);
                }
            }
        }
        if (this.spec != null) {
            output.b(3, this.spec);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        {
            if (this.importance != Integer.MIN_VALUE) {
                size += fjg.d(1, this.importance);
            }
        }
        {
            if (this.values != null && this.values.length > 0) {
                int serializedObjectsSize = 0;
                int objectsSize = 0;
                for (int i = 0; i < this.values.length; i++) {
                    String element = this.values[i];
                    if (element != null) {
                        ++objectsSize;
                        serializedObjectsSize += fjg.b(element);
                    }
                }
                // Each non-null value adds fjg.b(element) plus a flat 1. For example, {"x", null}
                // adds fjg.b("x") + 1.
                size = size + serializedObjectsSize + 1 * objectsSize;
            }
        }
        {
            if (this.spec != null) {
                size += fjg.d(3, this.spec);
            }
        }
        return size;
    }

    public Setting mergeFrom(fjf input) {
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

                /* 1 /importance: type is int32 */
                case 8: {
                    // Only 1, 2 and 3 are stored; any other value, including 0, is read and
                    // dropped.
                    int val = input.g();
                    switch (val) {
                        case 1:
                        case 2:
                        case 3:
                            this.importance = val;
                            break;
                    }
                    break;
                }

                /* 2 /values: type is String */
                case 18: {
                    // This appends. If values is null, count is 0, so when fjw.b returns 2 the new
                    // array has two slots and both are read from input.
                    int arraySize = fjw.b(input, 18);
                    String[] existing = this.values;
                    int count = existing == null ? 0 : existing.length;
                    String[] merged = new String[arraySize + count];
                    if (count != 0) {
                        System.arraycopy(existing, 0, merged, 0, count);
                    }
                    for (; count < merged.length - 1; count++) {
                        merged[count] = input.k();
                        input.a();
                    }
                    merged[count] = input.k();
                    this.values = merged;
                    break;
                }

                /* 3 /spec: type is NotificationSpec */
                case 26: {
                    // spec is created the first time it is seen. Every later occurrence hands the
                    // same NotificationSpec to input.a, and that spec in turn keeps its own Size
                    // and Bounds objects in the same way.
                    if (this.spec == null) {
                        this.spec = new NotificationSpec();
                    }
                    input.a(this.spec);
                    break;
                }
            }
        }
    }
}
