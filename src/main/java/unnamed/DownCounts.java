/*
 * Two int counts, fields 1 and 2, with no presence tracking. Writing and sizing pass both counts
 * to output.a and fjg.d on every call, zero included. mergeFrom sets whichever of the two tags it
 * meets.
 */
package unnamed;

/** Counts of the friends who are down and of those who are not. */
public final class DownCounts extends fji<DownCounts> {

    public int downCount;
    public int notDownCount;

    public DownCounts() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        output.a(1, downCount);
        output.a(2, notDownCount);
        super.a(output);
    }

    @Override
    protected int a() {
        return super.a() + fjg.d(1, downCount) + fjg.d(2, notDownCount);
    }

    public DownCounts mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags 8 and 16 are fields 1 and 2 with wire type 0 (1 << 3 = 8, 2 << 3 = 16); a
                // repeated tag overwrites the count.
                case 8:
                    downCount = input.g();
                    continue;
                case 16:
                    notDownCount = input.g();
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
