/*
 * Stores an hour and a minute as two int32 protobuf fields. readFrom, which mergeFrom calls,
 * parses them, and writeTo and computeSerializedSize emit them. Zero values are skipped on write,
 * so midnight (0:00) serializes to no fields of its own and still reads back as 0 and 0.
 */
package unnamed;

/**
 * A time of day, 0-23 hours and 0-59 minutes.
 */
public final class TimeOfDay extends ExtendableMessage<TimeOfDay> {
    public int hour = 0;
    public int minute = 0;

    public TimeOfDay() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.hour != 0) {
            output.writeInt32(1, this.hour);
        }
        if (this.minute != 0) {
            output.writeInt32(2, this.minute);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.hour != 0) {
            size += CodedOutput.computeInt32Size(1, this.hour);
        }
        if (this.minute != 0) {
            size += CodedOutput.computeInt32Size(2, this.minute);
        }
        return size;
    }

    public TimeOfDay readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1 and tag 16 is field 2, both varints. A repeated tag overwrites the
            // value, so the last one read wins. Values are stored exactly as readInt32 returns
            // them, with no range checks.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.hour = input.readInt32();
                    break;
                case 16:
                    this.minute = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
