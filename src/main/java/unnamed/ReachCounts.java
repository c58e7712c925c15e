/*
 * Two integer counts in protobuf wire format. b delegates to mergeFrom, while a(fjg) and a() write
 * and size the same two fields in the same order.
 */
package unnamed;

/** Counts of the people a user can reach in the app, and of all people listed. */
public final class ReachCounts extends fji<ReachCounts> {

    public int reachableCount;
    public int allCount;

    public ReachCounts() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        // Both fields are written even when zero, unlike the null- or zero-skipping fields of
        // other messages here.
        output.a(1, reachableCount);
        output.a(2, allCount);
        super.a(output);
    }

    @Override
    protected int a() {
        return super.a() + fjg.d(1, reachableCount) + fjg.d(2, allCount);
    }

    public ReachCounts mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 and tag 16 is field 2, each with the varint wire type.
                case 8:
                    reachableCount = input.g();
                    continue;
                case 16:
                    allCount = input.g();
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
