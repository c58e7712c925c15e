/*
 * Holds a plan header, name, mode and a list of StatusUpdate entries, and converts them to and
 * from protobuf wire format. writeTo and computeSerializedSize go over the same fields in the same
 * order, emitting field 4 once per array element. mergeFrom delegates to readFrom, which appends
 * entries as they arrive.
 */
package unnamed;

import java.util.Arrays;

/**
 * Creates or updates a plan: the client's plan info (field 1), the plan id (field 2; none
 * makes the server create a plan with an id of its own), the mode (field 3; 1 creates the plan
 * under the given id, 2 updates it) and the updates (field 4): text, or a participant to add.
 * Sent as extension field 304 of an RpcItem.
 */
public final class PageLayout extends ExtendableMessage<PageLayout> {
    public static final fjj<RpcItem, PageLayout> descriptor = fjj.a(11, PageLayout.class, 2434L);

    public PlanInfo header = null;
    public String name = null;
    /**
     * 0 is the default and is never written, so mode 0 and a missing field 3 read back the same.
     */
    public int mode = 0;
    /**
     * Starts as an empty array, not null, so the write and size loops run over it without a null
     * check.
     */
    public StatusUpdate[] entries = new StatusUpdate[0];

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public PageLayout() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        if (this.name != null) {
            output.writeString(2, this.name);
        }
        if (this.mode != 0) {
            output.writeInt32(3, this.mode);
        }
        // Repeated field 4 gets one record per element, in array order; an empty array writes
        // nothing.
        for (StatusUpdate element : this.entries) {
            output.writeMessage(4, element);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutput.computeMessageSize(1, this.header);
        }
        if (this.name != null) {
            size += CodedOutput.computeStringSize(2, this.name);
        }
        if (this.mode != 0) {
            size += CodedOutput.computeInt32Size(3, this.mode);
        }
        for (StatusUpdate element : this.entries) {
            size += CodedOutput.computeMessageSize(4, element);
        }
        return size;
    }

    public PageLayout readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.header == null) {
                        this.header = new PlanInfo();
                    }
                    input.readMessage(this.header);
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                // Tag 24 is field 3 with varint wire type (3 << 3 | 0).
                case 24:
                    this.mode = input.readInt32();
                    break;
                // Each tag-34 record becomes a new element appended at the end, so three records
                // give an array of length 3 in wire order; entries already present are kept.
                case 34: {
                    StatusUpdate element = new StatusUpdate();
                    input.readMessage(element);
                    this.entries = Arrays.copyOf(this.entries, this.entries.length + 1);
                    this.entries[this.entries.length - 1] = element;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
