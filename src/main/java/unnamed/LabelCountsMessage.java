/*
 * Holds an optional string label in field 1 and three optional ints in fields 2 to 4, each null
 * when absent. mergeFrom reads them by tag, and a(fjg) writes the non-null ones in field order
 * before super.a. a() sums the same fields, so the two stay in step.
 */
package unnamed;

public final class LabelCountsMessage extends fji<LabelCountsMessage> {

    public String label = null;
    public Integer count = null;
    public Integer total = null;
    public Integer limit = null;

    public LabelCountsMessage() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (label != null) {
            output.a(1, label);
        }
        if (count != null) {
            output.a(2, count.intValue());
        }
        if (total != null) {
            output.a(3, total.intValue());
        }
        if (limit != null) {
            output.a(4, limit.intValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (this.label != null) {
            // The label term comes from fjg.b while the ints use fjg.d, matching the writer's use
            // of output.a with a String versus an int.
            serializedSize += fjg.b(1, this.label);
        }
        if (count != null) {
            serializedSize += fjg.d(2, count.intValue());
        }
        if (total != null) {
            serializedSize += fjg.d(3, total.intValue());
        }
        if (this.limit != null) {
            serializedSize += fjg.d(4, limit.intValue());
        }
        return serializedSize;
    }

    public LabelCountsMessage mergeFrom(fjf input) {
        int tag;
        while(true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1 with the length-delimited wire type; tags 16, 24 and 32
                    // are fields 2, 3 and 4 as varints.
                    this.label = input.k();
                    continue;
                case 16:
                    count = input.g();
                    continue;
                case 24:
                    total = input.g();
                    continue;
                case 32:
                    limit = input.g();
                    continue;
                default:
                    if (super.a(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }

}
