/*
 * Reads and writes the hallway part of a client event as a protobuf message with five optional
 * fields: 1 to 3 are nested messages, 4 is a string and 5 is an integer. A field left null is
 * neither written nor counted in the size, so the writing and size methods must test the same
 * fields. The b override only hands reading to mergeFrom.
 */
package unnamed;

/** The hallway part of a client event; each hallway event sets one of its fields. */
public final class HallwayState extends fji<HallwayState> {

    public ConvoStats conversation = null;
    public DownCounts downState = null;
    public ReachCounts reach = null;
    public String presetStatus = null;
    public Integer conversationCount = null;

    public HallwayState() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (conversation != null) {
            output.b(1, conversation);
        }
        if (downState != null) {
            output.b(2, downState);
        }
        if (reach != null) {
            output.b(3, reach);
        }
        if (presetStatus != null) {
            output.a(4, presetStatus);
        }
        if (conversationCount != null) {
            output.a(5, conversationCount.intValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (conversation != null) {
            size += fjg.d(1, conversation);
        }
        if (downState != null) {
            size += fjg.d(2, downState);
        }
        if (reach != null) {
            size += fjg.d(3, reach);
        }
        if (presetStatus != null) {
            size += fjg.b(4, presetStatus);
        }
        if (conversationCount != null) {
            size += fjg.d(5, conversationCount.intValue());
        }
        return size;
    }

    public HallwayState mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // A tag is the field number times 8 plus the wire type. 10, 18, 26 and 34 are
                // fields 1 to 4 as length-delimited data, and 40 is field 5 as a varint (5 × 8 +
                // 0).
                case 10:
                    // Each read makes a new message that replaces any earlier one, so when field 1
                    // comes twice only the last copy is kept; fields 2 and 3 work the same way.
                    conversation = new ConvoStats();
                    input.a(conversation);
                    continue;
                case 18:
                    downState = new DownCounts();
                    input.a(downState);
                    continue;
                case 26:
                    reach = new ReachCounts();
                    input.a(reach);
                    continue;
                case 34:
                    presetStatus = input.k();
                    continue;
                case 40:
                    conversationCount = input.g();
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
