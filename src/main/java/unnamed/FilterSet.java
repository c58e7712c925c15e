/*
 * Groups two string lists, includes and excludes, and a list of FilterRule messages. mergeFrom
 * appends to these arrays rather than replacing them: it builds a larger array, copies the old
 * contents and reads the new elements into the tail. a() and a(fjg) both skip null arrays and null
 * elements, so the computed size matches what is written. The arrays start at fjw.f and
 * FilterRule.emptyArray(), but mergeFrom always allocates a new array and never writes into them.
 */
package unnamed;

public final class FilterSet extends fji<FilterSet> {
    public String[] includes = fjw.f;
    private String[] excludes = fjw.f;
    private FilterRule[] rules = FilterRule.emptyArray();

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public FilterSet() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        // Each non-null element is written as its own occurrence of field 1, in array order. Null
        // entries are skipped and the others keep their order.
        if (this.includes != null && this.includes.length > 0) {
            for (int i = 0; i < this.includes.length; i++) {
                String element = this.includes[i];
                if (element != null) {
                    output.a(1, element);
                }
            }
        }
        if (this.excludes != null && this.excludes.length > 0) {
            for (int i = 0; i < this.excludes.length; i++) {
                String element = this.excludes[i];
                if (element != null) {
                    output.a(2, element);
                }
            }
        }
        if (this.rules != null && this.rules.length > 0) {
            for (int i = 0; i < this.rules.length; i++) {
                FilterRule field = this.rules[i];
                if (field != null) {
                    output.b(3, field);
                }
            }
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        {
            if (this.includes != null && this.includes.length > 0) {
                int dataSize = 0;
                int serializedObjectsSize = 0;
                for (int i = 0; i < this.includes.length; i++) {
                    String element = this.includes[i];
                    if (element != null) {
                        ++serializedObjectsSize;
                        dataSize += fjg.b(element);
                    }
                }
                // List strings do not use the per-field fjg.b(n, s). Instead the element sizes are
                // summed and a flat 1 is added for each non-null element. For example, includes
                // {"a", null, "bc"} adds fjg.b("a") + fjg.b("bc") + 2.
                size = size + dataSize + 1 * serializedObjectsSize;
            }
        }
        {
            if (this.excludes != null && this.excludes.length > 0) {
                int dataSize = 0;
                int serializedObjectsSize = 0;
                for (int i = 0; i < this.excludes.length; i++) {
                    String element = this.excludes[i];
                    if (element != null) {
                        ++serializedObjectsSize;
                        dataSize += fjg.b(element);
                    }
                }
                size = size + dataSize + 1 * serializedObjectsSize;
            }
        }
        {
            if (this.rules != null && this.rules.length > 0) {
                for (int i = 0; i < this.rules.length; i++) {
                    FilterRule element = this.rules[i];
                    if (element != null) {
                        // Each rule adds fjg.d(3, rule) on its own, matching the separate
                        // output.b(3, rule) call for each rule in a(fjg).
                        size += fjg.d(3, element);
                    }
                }
            }
        }
        return size;
    }

    public FilterSet mergeFrom(fjf input) {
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

                /* 1 /includes: type is String */
                case 10: {
                    // The new length is fjw.b(input, 10) plus the current count. If fjw.b returns
                    // 3 and 2 strings are already held, merged has length 5: slots 0 and 1 are
                    // copied and slots 2 to 4 are read with input.k().
                    int arraySize = fjw.b(input, 10);
                    String[] existing = this.includes;
                    // A null array counts as empty, so nothing is copied and the list starts
                    // fresh.
                    int count = existing == null ? 0 : existing.length;
                    String[] merged = new String[arraySize + count];
                    if (count != 0) {
                        System.arraycopy(existing, 0, merged, 0, count);
                    }
                    // Every slot but the last is read and then followed by input.a(). The last
                    // slot is read after the loop with no call after it, so the outer loop's own
                    // input.a() comes next.
                    for (; count < merged.length - 1; count++) {
                        merged[count] = input.k();
                        input.a();
                    }
                    merged[count] = input.k();
                    this.includes = merged;
                    break;
                }

                /* 2 /excludes: type is String */
                case 18: {
                    int arraySize = fjw.b(input, 18);
                    String[] existing = this.excludes;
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
                    this.excludes = merged;
                    break;
                }

                /* 3 /rules: type is FilterRule */
                case 26: {
                    int arraySize = fjw.b(input, 26);
                    FilterRule[] existing = this.rules;
                    int count = existing == null ? 0 : existing.length;
                    FilterRule[] merged = new FilterRule[arraySize + count];
                    if (count != 0) {
                        System.arraycopy(existing, 0, merged, 0, count);
                    }
                    for (; count < merged.length - 1; count++) {
                        // Each slot gets a new FilterRule that is passed to input.a. Repeated runs
                        // therefore add new rule objects and never reuse the ones already held.
                        merged[count] = new FilterRule();
                        input.a(merged[count]);
                        input.a();
                    }
                    merged[count] = new FilterRule();
                    input.a(merged[count]);
                    this.rules = merged;
                    break;
                }
            }
        }
    }
}
