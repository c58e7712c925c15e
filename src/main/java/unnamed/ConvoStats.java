/*
 * Carries two integer counts as fields 1 and 2 of a protocol buffer message. mergeFrom takes tags
 * 8 and 16 (fields 1 and 2, varint) and stops at a zero tag or a tag the base class does not
 * accept.
 */
package unnamed;

/** Counts of a conversation: the members who posted in it, and all its members. */
public final class ConvoStats extends fji<ConvoStats> {

    public int presentCount;
    public int participantCount;

    public ConvoStats() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        // Both counts go out on every call with no zero check, unlike the other messages. The size
        // sum in a() likewise includes both fields every time.
        output.a(1, presentCount);
        output.a(2, participantCount);
        super.a(output);
    }

    @Override
    protected int a() {
        return super.a() + fjg.d(1, presentCount) + fjg.d(2, participantCount);
    }

    public ConvoStats mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    presentCount = input.g();
                    continue;
                case 16:
                    participantCount = input.g();
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
