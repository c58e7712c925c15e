/*
 * Wraps a list of KeyValue entries with optional title and summary strings. mergeFrom appends the
 * entries it reads onto the existing array and overwrites title and summary. a() sizes and a(fjg)
 * writes the same fields in field-number order, skipping nulls. entries starts as the shared
 * KeyValue.emptyArray(), and each merge replaces it with a new array instead of changing it in
 * place.
 */
package unnamed;

public final class KeyValueBundle extends fji<KeyValueBundle> {
    public KeyValue[] entries = KeyValue.emptyArray();
    private String title = null;
    private String summary = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public KeyValueBundle() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        // Each non-null entry becomes its own field-1 occurrence. entries is public, so callers
        // can leave null slots in it; those are skipped both here and in a().
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                KeyValue field = this.entries[i];
                if (field != null) {
                    output.b(1, field);
                }
            }
        }
        if (this.title != null) {
            output.a(2, this.title);
        }
        if (this.summary != null) {
            output.a(3, this.summary);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        {
            if (this.entries != null && this.entries.length > 0) {
                for (int i = 0; i < this.entries.length; i++) {
                    KeyValue element = this.entries[i];
                    if (element != null) {
                        size += fjg.d(1, element);
                    }
                }
            }
        }
        {
            if (this.title != null) {
                size += fjg.b(2, this.title);
            }
        }
        {
            if (this.summary != null) {
                size += fjg.b(3, this.summary);
            }
        }
        return size;
    }

    public KeyValueBundle mergeFrom(fjf input) {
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

                /* 1 /entries: type is KeyValue */
                case 10: {
                    // This appends. With 3 entries already held and fjw.b returning 2, merged has
                    // length 5: indices 0 to 2 are copied, and 3 and 4 each get a new KeyValue
                    // that is passed to input.a.
                    int arraySize = fjw.b(input, 10);
                    KeyValue[] existing = this.entries;
                    int count = existing == null ? 0 : existing.length;
                    KeyValue[] merged = new KeyValue[arraySize + count];
                    if (count != 0) {
                        System.arraycopy(existing, 0, merged, 0, count);
                    }
                    for (; count < merged.length - 1; count++) {
                        merged[count] = new KeyValue();
                        input.a(merged[count]);
                        // input.a() is called between elements but not after the last one, which
                        // is read outside the loop.
                        input.a();
                    }
                    merged[count] = new KeyValue();
                    input.a(merged[count]);
                    this.entries = merged;
                    break;
                }

                /* 2 /title: type is String */
                case 18: {
                    this.title = input.k();
                    break;
                }

                /* 3 /summary: type is String */
                case 26: {
                    this.summary = input.k();
                    break;
                }
            }
        }
    }
}
