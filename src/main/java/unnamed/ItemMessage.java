/*
 * Holds an enum-like kind, a label string and four optional nested messages (SettingsMessage,
 * DetailMessage2, RecordMessage2, NameMessage) at fields 1 to 6. Unset means null, or
 * Integer.MIN_VALUE for kind. The write and size methods skip unset fields, and mergeFrom fills
 * them from tags, reusing any nested instance already present. emptyArray hands out one shared
 * zero-length array for list holders such as ItemListMessage2.
 */
package unnamed;

public final class ItemMessage extends fji<ItemMessage> {

    /**
     * mergeFrom stores only 0 to 4 here; MIN_VALUE means unset.
     */
    public int kind = Integer.MIN_VALUE;
    public String label = null;
    private SettingsMessage settings = null;
    private DetailMessage2 details = null;
    private RecordMessage2 record = null;
    private NameMessage name = null;
    @Override
    public fjp b(final fjf input) {
        return mergeFrom(input);
    }
    /**
     * volatile makes the fully built array visible to other threads once the unlocked null check
     * sees it.
     */
    private static volatile ItemMessage[] emptyCache;

    /**
     * Double-checked locking: the second null check inside the lock keeps two racing callers from
     * creating separate arrays, so all callers share one instance.
     */
    public static ItemMessage[] emptyArray() {
        if (emptyCache == null) {
            synchronized (fjm.b) {
                if (emptyCache == null) {
                    emptyCache = new ItemMessage[0];
                }
            }
        }
        return emptyCache;
    }

    public ItemMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(final fjg output) throws fjh {
        if (this.kind != Integer.MIN_VALUE) {
            output.a(1, this.kind);
        }
        if (this.label != null) {
            output.a(2, this.label);
        }
        if (this.settings != null) {
            output.b(3, this.settings);
        }
        if (this.details != null) {
            output.b(4, this.details);
        }
        if (this.record != null) {
            output.b(5, this.record);
        }
        if (this.name != null) {
            output.b(6, this.name);
        }
        super.a(output);
    }

    /**
     * Keeps the same presence checks as the write method; a field added there needs the same
     * condition here.
     */
    @Override
    protected int a() {
        int size = super.a();
        if (this.kind != Integer.MIN_VALUE) {
            size += fjg.d(1, this.kind);
        }
        if (this.label != null) {
            size += fjg.b(2, this.label);
        }
        if (this.settings != null) {
            size += fjg.d(3, this.settings);
        }
        if (this.details != null) {
            size += fjg.d(4, this.details);
        }
        if (this.record != null) {
            size += fjg.d(5, this.record);
        }
        if (this.name != null) {
            size += fjg.d(6, this.name);
        }
        return size;
    }

    public ItemMessage mergeFrom(final fjf input) {
        while (true) {
            final int n = input.a();
            switch (n) {
                case 0: {
                    return this;
                }
                // Tag 8 is field 1 as a varint; a kind outside 0 to 4 is dropped and the previous
                // kind stays.
                case 8: {
                    final int g = input.g();
                    switch (g) {
                        default: {
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4: {
                            this.kind = g;
                            continue;
                        }
                    }
                }
                case 18: {
                    this.label = input.k();
                    continue;
                }
                // Tags 26, 34, 42 and 50 are fields 3 to 6, length-delimited (field·8+2); each
                // reuses the nested instance if one already exists.
                case 26: {
                    if (this.settings == null) {
                        this.settings = new SettingsMessage();
                    }
                    input.a(this.settings);
                    continue;
                }
                case 34: {
                    if (this.details == null) {
                        this.details = new DetailMessage2();
                    }
                    input.a(this.details);
                    continue;
                }
                case 42: {
                    if (this.record == null) {
                        this.record = new RecordMessage2();
                    }
                    input.a(this.record);
                    continue;
                }
                case 50: {
                    if (this.name == null) {
                        this.name = new NameMessage();
                    }
                    input.a(this.name);
                    continue;
                }
                // Unmatched tags go to the base class; a false result ends parsing.
                default: {
                    if (super.a(input, n)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
