/*
 * Reads and writes a notification's conversation payload as a protobuf message. mergeFrom sets the
 * plan id and appends message entries, and writeTo emits them. computeSerializedSize must count
 * the same fields in the same way. Fields the class does not know are kept by the base class and
 * written back after its own.
 */
package unnamed;

import java.util.Arrays;

/**
 * The conversation a notification is about (extension field 602 of a notification's payload): the
 * plan's id (field 1) and its new messages (field 2).
 */
public final class HallwayPayload extends ExtendableMessage<HallwayPayload> {
    /**
     * The extension's tag is 4818, which is field 602 with the length-delimited wire type: 602 × 8
     * + 2 = 4818.
     */
    public static final fjj<EmptyRequest, HallwayPayload> EXTENSION = fjj.a(11, HallwayPayload.class, 4818L);

    public String planId = null;
    public PlanEntry[] messages = new PlanEntry[0];

    public HallwayPayload() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.planId = input.readString();
                    break;
                case 18:
                    // The array grows by one for each entry read, so entries keep their order from
                    // the wire; each growth copies the whole array.
                    this.messages = Arrays.copyOf(this.messages, this.messages.length + 1);
                    this.messages[this.messages.length - 1] = new PlanEntry();
                    input.readMessage(this.messages[this.messages.length - 1]);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.planId != null) {
            output.writeString(1, this.planId);
        }
        for (PlanEntry entry : this.messages) {
            output.writeMessage(2, entry);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.planId != null) {
            size += CodedOutput.computeStringSize(1, this.planId);
        }
        for (PlanEntry entry : this.messages) {
            size += CodedOutput.computeMessageSize(2, entry);
        }
        return size;
    }
}
