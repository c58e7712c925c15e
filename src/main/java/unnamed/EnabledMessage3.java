/*
 * Wraps a single optional boolean in field 1, with null meaning absent; mergeFrom reads it from
 * tag 8, a(fjg) writes it when non-null, and a() adds its size under the same null test.
 */
package unnamed;

public final class EnabledMessage3 extends fji<EnabledMessage3> {

    public Boolean enabled = null;

    public EnabledMessage3() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (enabled != null) {
            output.a(1, enabled.booleanValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (this.enabled != null) {
            // A boolean adds a fixed 1 to the field-1 term, whether it is true or false.
            serializedSize += fjg.i(1) + 1;
        }
        return serializedSize;
    }

    public EnabledMessage3 mergeFrom(fjf input) {
        int tag;
        while(true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Later occurrences of tag 8 replace earlier ones.
                    this.enabled = input.j();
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
