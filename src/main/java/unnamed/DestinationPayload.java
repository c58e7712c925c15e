/*
 * mergeFrom parses directly here rather than forwarding to a separate readFrom. Tag 10 sets id, 16
 * sets type, 24 sets typeOverride, and other tags go to the base class. writeTo and
 * computeSerializedSize skip a null id and zero ints in the same field order, so the computed size
 * matches the bytes written. EXTENSION is the handle for reading this payload from an
 * EmptyRequest.
 */
package unnamed;

/**
 * Where a notification leads (extension field 601 of a notification's payload): the id of the
 * person or plan it is about (field 1), its destination type (field 2: 2 account, 3 conversation,
 * 4 broadcast, 5 nudge, else home) and a type that overrides it when positive (field 3).
 */
public final class DestinationPayload extends ExtendableMessage<DestinationPayload> {
    public static final fjj<EmptyRequest, DestinationPayload> EXTENSION = fjj.a(11, DestinationPayload.class, 4810L);

    public String id = null;
    public int type = 0;
    public int typeOverride = 0;

    public DestinationPayload() {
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
                    this.id = input.readString();
                    break;
                case 16:
                    this.type = input.readInt32();
                    break;
                case 24:
                    this.typeOverride = input.readInt32();
                    break;
                default:
                    // A false return from the base class stops parsing and returns this with the
                    // fields read so far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.id != null) {
            output.writeString(1, this.id);
        }
        // Zero values of type and typeOverride are not written. A zero override therefore reads
        // back the same as an absent one: 0.
        if (this.type != 0) {
            output.writeInt32(2, this.type);
        }
        if (this.typeOverride != 0) {
            output.writeInt32(3, this.typeOverride);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.id != null) {
            size += CodedOutput.computeStringSize(1, this.id);
        }
        if (this.type != 0) {
            size += CodedOutput.computeInt32Size(2, this.type);
        }
        if (this.typeOverride != 0) {
            size += CodedOutput.computeInt32Size(3, this.typeOverride);
        }
        return size;
    }
}
