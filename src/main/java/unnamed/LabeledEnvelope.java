/*
 * Holds a name and label string plus nested Item3 and KeyValue2 records as fields 1 to 4, and
 * offers a lazily created shared empty array of its type. a(fjg) writes name, label, metrics and
 * details in that field-number order, which differs from the declaration order. a() adds one term
 * per set field onto super.a(). mergeFrom maps tags 10, 18, 26 and 34 back to the same fields.
 */
package unnamed;

public final class LabeledEnvelope extends fji<LabeledEnvelope> {
    private static volatile LabeledEnvelope[] cache;

    public LabeledEnvelope() {
        w = null;
        x = -1;
    }

    /**
     * Double-checked creation: the volatile field is tested once without the lock and again under
     * fjm.b, so a single zero-length array is stored and every later caller gets that same
     * instance.
     */
    public static LabeledEnvelope[] getCache() {
        if (cache == null) {
            synchronized (fjm.b) {
                if (cache == null) {
                    cache = new LabeledEnvelope[0];
                }
            }
        }
        return cache;
    }

    public String name = null;
    /**
     * details is field 4 and metrics field 3 although they are declared first; the numbers used in
     * the three methods, not the declaration order, define the layout.
     */
    private KeyValue2 details = null;
    private Item3 metrics = null;
    private String label = null;

    @Override
    public void a(fjg output) throws fjh {
        if (this.name != null) {
            output.a(1, this.name);
        }
        if (this.label != null) {
            output.a(2, this.label);
        }
        if (this.metrics != null) {
            output.b(3, this.metrics);
        }
        if (this.details != null) {
            output.b(4, this.details);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.name != null) {
            size += fjg.b(1, this.name);
        }
        if (this.label != null) {
            size += fjg.b(2, this.label);
        }
        if (this.metrics != null) {
            size += fjg.d(3, this.metrics);
        }
        if (this.details != null) {
            size += fjg.d(4, this.details);
        }
        return size;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public LabeledEnvelope mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.k();
                    break;
                case 18:
                    this.label = input.k();
                    break;
                case 26:
                    if (this.metrics == null) {
                        this.metrics = new Item3();
                    }
                    input.a(this.metrics);
                    break;
                case 34:
                    if (this.details == null) {
                        this.details = new KeyValue2();
                    }
                    input.a(this.details);
                    break;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
