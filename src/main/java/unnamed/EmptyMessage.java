/*
 * Message type with no fields of its own: mergeFrom hands every nonzero tag to super.a, and stops
 * on tag 0 or when super.a returns false.
 */
package unnamed;

public final class EmptyMessage extends fji<EmptyMessage> {

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public EmptyMessage mergeFrom(fjf input) {

        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
