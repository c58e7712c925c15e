/*
 * Wraps a ReadItemsResponse under field number 1 as the body of an answer. writeTo writes the
 * field only when present and then lets the base class add its part. computeSerializedSize adds up
 * the same bytes. readFrom loops over tags until input ends or the base class stops it.
 */
package unnamed;

/**
 * Answer of the photos service's "readitemsbyid" call (field 1).
 */
public final class ReadItemsByIdResponse extends ExtendableMessage<ReadItemsByIdResponse> {
    public ReadItemsResponse a = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public ReadItemsByIdResponse() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.a != null) {
            output.writeMessage(1, this.a);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutput.computeMessageSize(1, this.a);
        }
        return size;
    }

    public ReadItemsByIdResponse readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 as a nested message. A present ReadItemsResponse is read into
                // again, so a repeated field 1 extends the same object.
                case 10:
                    if (this.a == null) {
                        this.a = new ReadItemsResponse();
                    }
                    input.readMessage(this.a);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
