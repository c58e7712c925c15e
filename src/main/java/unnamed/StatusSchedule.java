/*
 * Holds one schedule message and converts it to and from the protobuf wire form. writeTo writes
 * fields 1 to 5 in field order, skipping null fields, null arrays and null array elements, then
 * passes control to the base class. computeSerializedSize adds up the same fields in the same way,
 * so the two methods must change together. readFrom loops over tags until it reads tag 0 or the
 * base class declines an unknown tag, and appends each repeated element as it arrives.
 */
package unnamed;

/**
 * When a status suggestion applies: a time window, and days of the week (1 = Monday ... 7 =
 * Sunday), else dates to include, else dates to exclude.
 */
public final class StatusSchedule extends ExtendableMessage<StatusSchedule> {
    /**
     * Null means absent. It is field 1 and is written and read as a nested message.
     */
    public TimeOfDay startTime = null;
    public TimeOfDay endTime = null;
    /**
     * Repeated field 3, with one varint per element. It starts empty rather than null, but every
     * method also accepts null.
     */
    public int[] daysOfWeek = new int[0];
    /**
     * Repeated field 4. It uses the same ExcludedDate message type as excludeDates.
     */
    public ExcludedDate[] includeDates = new ExcludedDate[0];
    public ExcludedDate[] excludeDates = new ExcludedDate[0];

    public StatusSchedule() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.startTime != null) {
            output.writeMessage(1, this.startTime);
        }
        if (this.endTime != null) {
            output.writeMessage(2, this.endTime);
        }
        // Each day is written as its own tag-and-value pair, not as one packed block.
        if (this.daysOfWeek != null) {
            for (int element : this.daysOfWeek) {
                output.writeInt32(3, element);
            }
        }
        if (this.includeDates != null) {
            for (ExcludedDate element : this.includeDates) {
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        if (this.excludeDates != null) {
            for (ExcludedDate element : this.excludeDates) {
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        // Base-class fields, such as unknown fields kept from reading, are written after the
        // declared ones.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the base-class size so that fields handled by the base class are counted
        // too.
        int size = super.computeSerializedSize();
        if (this.startTime != null) {
            size += CodedOutput.computeMessageSize(1, this.startTime);
        }
        if (this.endTime != null) {
            size += CodedOutput.computeMessageSize(2, this.endTime);
        }
        if (this.daysOfWeek != null) {
            for (int element : this.daysOfWeek) {
                size += CodedOutput.computeInt32Size(3, element);
            }
        }
        if (this.includeDates != null) {
            for (ExcludedDate element : this.includeDates) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(4, element);
                }
            }
        }
        if (this.excludeDates != null) {
            for (ExcludedDate element : this.excludeDates) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(5, element);
                }
            }
        }
        return size;
    }

    public StatusSchedule readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means there is no more input to read.
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 × 8 + 2). A repeated occurrence is read
                // into the existing object instead of replacing it.
                case 10:
                    if (this.startTime == null) {
                        this.startTime = new TimeOfDay();
                    }
                    input.readMessage(this.startTime);
                    break;
                case 18:
                    if (this.endTime == null) {
                        this.endTime = new TimeOfDay();
                    }
                    input.readMessage(this.endTime);
                    break;
                // Tag 24 is field 3 with the varint wire type (3 × 8 + 0). For example, three tags
                // 24 carrying 1, 3 and 5 leave daysOfWeek as [1, 3, 5]. A packed encoding under
                // tag 26 goes to the default branch.
                case 24: {
                    // Each occurrence of the tag appends one element.
                    int length = this.daysOfWeek == null ? 0 : this.daysOfWeek.length;
                    int[] newArray = new int[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.daysOfWeek, 0, newArray, 0, length);
                    }
                    newArray[length] = input.readInt32();
                    this.daysOfWeek = newArray;
                    break;
                }
                // Tag 34 is field 4 (4 × 8 + 2). A fresh ExcludedDate is created for each element
                // and read in place.
                case 34: {
                    // Each occurrence of the tag appends one element.
                    int length = this.includeDates == null ? 0 : this.includeDates.length;
                    ExcludedDate[] newArray = new ExcludedDate[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.includeDates, 0, newArray, 0, length);
                    }
                    newArray[length] = new ExcludedDate();
                    input.readMessage(newArray[length]);
                    this.includeDates = newArray;
                    break;
                }
                // Tag 42 is field 5 (5 × 8 + 2) and is built the same way as field 4.
                case 42: {
                    // Each occurrence of the tag appends one element.
                    int length = this.excludeDates == null ? 0 : this.excludeDates.length;
                    ExcludedDate[] newArray = new ExcludedDate[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.excludeDates, 0, newArray, 0, length);
                    }
                    newArray[length] = new ExcludedDate();
                    input.readMessage(newArray[length]);
                    this.excludeDates = newArray;
                    break;
                }
                // Unrecognised tags go to the base class. When it returns false, reading stops and
                // the message is returned as filled so far.
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
