/*
 * Holds four optional string fields and moves them to and from the wire format of CodedOutput and
 * CodedInput. writeTo and computeSerializedSize walk the same fields in the same order with the
 * same null checks, then add the superclass's part, so the counted size matches what is written.
 * readFrom fills the fields tag by tag until tag 0 comes, or until an unknown tag can't be stored.
 * mergeFrom forwards to readFrom.
 */
package unnamed;

/**
 * How a participant is shown: name, photo URL and the two values a person record carries.
 */
public final class ParticipantInfo extends ExtendableMessage<ParticipantInfo> {
    public String displayName = null;
    public String avatarUrl = null;
    public String firstValue = null;
    public String secondValue = null;

    public ParticipantInfo() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A null field is left out of the output entirely. On reading, a field absent from the
        // input keeps its current value.
        if (this.displayName != null) {
            output.writeString(1, this.displayName);
        }
        if (this.avatarUrl != null) {
            output.writeString(2, this.avatarUrl);
        }
        if (this.firstValue != null) {
            output.writeString(3, this.firstValue);
        }
        if (this.secondValue != null) {
            output.writeString(4, this.secondValue);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.displayName != null) {
            size += CodedOutput.computeStringSize(1, this.displayName);
        }
        if (this.avatarUrl != null) {
            size += CodedOutput.computeStringSize(2, this.avatarUrl);
        }
        if (this.firstValue != null) {
            size += CodedOutput.computeStringSize(3, this.firstValue);
        }
        if (this.secondValue != null) {
            size += CodedOutput.computeStringSize(4, this.secondValue);
        }
        return size;
    }

    public ParticipantInfo readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). Tags 18, 26
                // and 34 are fields 2 to 4 in the same way. If a field appears twice, the later
                // string overwrites the earlier one.
                case 10:
                    this.displayName = input.readString();
                    break;
                case 18:
                    this.avatarUrl = input.readString();
                    break;
                case 26:
                    this.firstValue = input.readString();
                    break;
                case 34:
                    this.secondValue = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
