/*
 * Wraps one int64 millisecond value as field 1 of a protocol buffer message. readFrom takes tag 8
 * (field 1, varint) into millis and passes every other tag to the base class.
 */
package unnamed;

/**
 * A message's send time in milliseconds since the epoch.
 */
public final class ConvoTimestamp extends ExtendableMessage<ConvoTimestamp> {
    public long millis = 0L;

    public ConvoTimestamp() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A value of 0 is not written. A zero time and an unset one therefore look the same when
        // read back: both give 0.
        if (this.millis != 0L) {
            output.writeInt64(1, this.millis);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.millis != 0L) {
            size += CodedOutput.computeInt64Size(1, this.millis);
        }
        return size;
    }

    public ConvoTimestamp readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.millis = input.readInt64();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
