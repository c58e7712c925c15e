/*
 * Wraps one optional Recipient as field 1. readFrom, reached through mergeFrom, creates it on tag
 * 10 and merges the input into it. writeTo and computeSerializedSize count it only while it is
 * non-null, and then add the base class's part.
 */
package unnamed;

/**
 * The person a plan update is aimed at.
 */
public final class EntryTarget extends ExtendableMessage<EntryTarget> {
    public Recipient recipient = null;

    public EntryTarget() {
        unknownFields = null;
        // -1 means the size has not been computed yet.
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.recipient != null) {
            output.writeMessage(1, this.recipient);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.recipient != null) {
            size += CodedOutput.computeMessageSize(1, this.recipient);
        }
        return size;
    }

    public EntryTarget readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1, length-delimited; keeping an existing recipient merges
                    // repeated occurrences into it.
                    if (this.recipient == null) {
                        this.recipient = new Recipient();
                    }
                    input.readMessage(this.recipient);
                    break;
                default:
                    // Parsing stops at a tag the base class won't store, and the partly read
                    // message is returned.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
