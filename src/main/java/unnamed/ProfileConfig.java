/*
 * Gathers a profile's name, a list of tag strings, a list of ConfigEntry messages, two optional
 * booleans and a mode code. mergeFrom fills these from an fjf, appending to both arrays and
 * overwriting the single values. a(fjg) writes, and a() sizes, in field-number order: name, tags,
 * verbose, mode, entries, enabled. That order is not the declaration order, so it follows the
 * field numbers rather than the layout of the class. Both arrays start as shared empty defaults
 * and are only ever replaced with new arrays.
 */
package unnamed;

public final class ProfileConfig extends fji<ProfileConfig> {
    public String name = null;
    private String[] tags = fjw.f;
    public ConfigEntry[] entries = ConfigEntry.emptyArray();
    public Boolean enabled = null;
    public Boolean verbose = null;
    /**
     * Integer.MIN_VALUE means mode is unset; mergeFrom only replaces it with 0, 1 or 2.
     */
    private int mode = Integer.MIN_VALUE;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public ProfileConfig() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        output.a(1, this.name);
        if (this.tags != null && this.tags.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                String element = this.tags[i];
                if (element != null) {
                    output.a(2, element);
                }
            }
        }
        if (this.verbose != null) {
            output.a(3, this.verbose);
        }
        if (this.mode != Integer.MIN_VALUE) {
            output.a(4, this.mode);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                ConfigEntry field = this.entries[i];
                if (field != null) {
                    output.b(5, field);
                }
            }
        }
        if (this.enabled != null) {
            output.a(6, this.enabled);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int dataSize = 0;

        int size = super.a();
        {
            size += fjg.b(1, this.name);
        }
        {
            if (this.tags != null && this.tags.length > 0) {
                int serializedObjectsSize = 0;
                int objectsSize = 0;
                for (int i = 0; i < this.tags.length; i++) {
                    String element = this.tags[i];
                    if (element != null) {
                        ++objectsSize;
                        serializedObjectsSize += fjg.b(element);
                    }
                }
                // As in FilterSet, each non-null tag adds fjg.b(element) plus a flat 1. For
                // example, two tags add fjg.b(t0) + fjg.b(t1) + 2.
                size = size + serializedObjectsSize + 1 * objectsSize;
            }
        }
        {
            if (this.verbose != null) {
                boolean value = this.verbose;
                dataSize = 1;
                // A present boolean counts as fjg.i(3) plus a fixed 1, whatever its value. enabled
                // below does the same with field 6.
                size += fjg.i(3) + dataSize;
            }
        }
        {
            if (this.mode != Integer.MIN_VALUE) {
                size += fjg.d(4, this.mode);
            }
        }
        {
            if (this.entries != null && this.entries.length > 0) {
                for (int i = 0; i < this.entries.length; i++) {
                    ConfigEntry element = this.entries[i];
                    if (element != null) {
                        size += fjg.d(5, element);
                    }
                }
            }
        }
        {
            if (this.enabled != null) {
                boolean value = this.enabled;
                dataSize = 1;
                size += fjg.i(6) + dataSize;
            }
        }
        return size;
    }

    public ProfileConfig mergeFrom(fjf input) {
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

                /* 2 /tags: type is String */
                case 18: {
                    // New tags are added after the existing ones. A null tags array counts as
                    // zero, so the first run copies nothing.
                    int arraySize = fjw.b(input, 18);
                    String[] existing = this.tags;
                    int count = existing == null ? 0 : existing.length;
                    String[] merged = new String[arraySize + count];
                    if (count != 0) {
                        System.arraycopy(existing, 0, merged, 0, count);
                    }
                    // The loop stops one short of the end, so the last tag is read without the
                    // extra input.a() call; the outer loop makes that call instead.
                    for (; count < merged.length - 1; count++) {
                        merged[count] = input.k();
                        input.a();
                    }
                    merged[count] = input.k();
                    this.tags = merged;
                    break;
                }

                /* 3 /verbose: type is Boolean */
                case 24: {
                    this.verbose = input.j();
                    break;
                }

                /* 4 /mode: type is int32 */
                case 32: {
                    // Out-of-range values are read and ignored; for example, 3 leaves mode at its
                    // previous value.
                    int val = input.g();
                    switch (val) {
                        case 0:
                        case 1:
                        case 2:
                            this.mode = val;
                            break;
                    }
                    break;
                }

                /* 5 /entries: type is ConfigEntry */
                case 42: {
                    int arraySize = fjw.b(input, 42);
                    ConfigEntry[] existing = this.entries;
                    int count = existing == null ? 0 : existing.length;
                    ConfigEntry[] merged = new ConfigEntry[arraySize + count];
                    if (count != 0) {
                        System.arraycopy(existing, 0, merged, 0, count);
                    }
                    for (; count < merged.length - 1; count++) {
                        // Each run of entries adds new ConfigEntry objects; none of the entries
                        // already held is passed to input.a again.
                        merged[count] = new ConfigEntry();
                        input.a(merged[count]);
                        input.a();
                    }
                    merged[count] = new ConfigEntry();
                    input.a(merged[count]);
                    this.entries = merged;
                    break;
                }

                /* 6 /enabled: type is Boolean */
                case 48: {
                    // Both booleans keep only the last value read. They stay null until one is
                    // read, which keeps them out of a() and a(fjg).
                    this.enabled = input.j();
                    break;
                }
            }
        }
    }
}
