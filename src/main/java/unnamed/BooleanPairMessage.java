/*
 * Holds two optional boolean flags in fields 1 and 2, where null means absent. mergeFrom fills
 * them from fjf input by tag, and a(fjg) writes each non-null flag before calling super.a. a()
 * sums a matching size, so it and a(fjg) must test the same fields.
 */
package unnamed;

public final class BooleanPairMessage extends fji<BooleanPairMessage> {

    public Boolean enabled = null;
    public Boolean visible = null;

    public BooleanPairMessage() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        // Null fields are skipped, so only flags that were read or set get written, and a flag
        // holding false is still written.
        if (enabled != null) {
            output.a(1, enabled.booleanValue());
        }
        if (visible != null) {
            output.a(2, visible.booleanValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (enabled != null) {
            enabled.booleanValue();
            serializedSize += fjg.i(1) + 1;
        }
        if (visible != null) {
            visible.booleanValue();
            serializedSize += fjg.i(2) + 1;
        }
        return serializedSize;
    }

    public BooleanPairMessage mergeFrom(fjf input) {
        int tag;
        while(true) {
            // Tag 8 is field 1 and tag 16 is field 2 with the varint wire type, (1 << 3) | 0 and
            // (2 << 3) | 0. Tag 0 ends the loop.
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    enabled = input.j();
                    continue;
                case 16:
                    visible = input.j();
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
