/*
 * Holds one protocol buffer message and converts it to and from the wire format. The message has
 * four optional bools, one nested Descriptor and a repeated Descriptor list. A null Boolean or
 * null reference means the field is absent, so writeTo and computeSerializedSize skip it. Both
 * methods walk the fields in the same order and must count exactly the same bytes, because the
 * computed size becomes the length prefix when this message is nested. mergeFrom reads tags until
 * input ends, overwriting the bools, merging into the existing item and appending to items.
 */
package unnamed;

public final class Bundle3 extends ExtendableProtoMessage<Bundle3> {

    public Boolean flagOne = null;
    public Boolean flagTwo = null;
    public Descriptor item = null;
    /**
     * Starts as the shared zero-length array rather than null, though writeTo and the parser also
     * accept null here.
     */
    public Descriptor[] items = Descriptor.emptyArray();
    public Boolean flagThree = null;
    private Boolean flagFour = null;

    public Bundle3() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo (final ProtoOutput output)
            throws ProtoWriteException {
        if (this.flagOne != null) {
            output.writeBool(2, this.flagOne);
        }
        if (this.flagTwo != null) {
            output.writeBool(3, this.flagTwo);
        }
        if (this.item != null) {
            output.writeMessage(4, this.item);
        }
        // Null entries inside items are skipped, so they are neither written here nor counted by
        // computeSerializedSize.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                final Descriptor element = this.items[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        if (this.flagThree != null) {
            output.writeBool(6, this.flagThree);
        }
        if (this.flagFour != null) {
            output.writeBool(7, this.flagFour);
        }
        // Superclass data is written after the known fields 2 to 7.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize () {
        int size = super.computeSerializedSize();
        if (this.flagOne != null) {
            // A bool is encoded as a single varint byte, hence the tag size plus one; for field 2
            // that is 1 + 1 = 2 bytes.
            size += ProtoOutput.computeTagSize(2) + 1;
        }
        if (this.flagTwo != null) {
            size += ProtoOutput.computeTagSize(3) + 1;
        }
        if (this.item != null) {
            size += ProtoOutput.computeMessageSize(4, this.item);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; ++i) {
                final Descriptor element = this.items[i];
                if (element != null) {
                    size += ProtoOutput.computeMessageSize(5, element);
                }
            }
        }
        if (this.flagThree != null) {
            size += ProtoOutput.computeTagSize(6) + 1;
        }
        if (this.flagFour != null) {
            size += ProtoOutput.computeTagSize(7) + 1;
        }
        return size;
    }

    public Bundle3 mergeFrom (final ProtoInput input) {
        while (true) {
            // Each tag combines field number and wire type as number << 3 | type; for example 16
            // is field 2 as a varint and 34 is field 4 length-delimited.
            final int tag = input.readTag();
            switch (tag) {
                // A tag of 0 marks the end of input.
                case 0:
                    return this;
                default: {
                    // Unrecognized tags are handed to the superclass; if it declines one, parsing
                    // stops and the partly filled message is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 16: {
                    this.flagOne = input.readBool();
                    break;
                }
                case 24: {
                    this.flagTwo = input.readBool();
                    break;
                }
                case 34: {
                    // A second occurrence of field 4 merges into the same Descriptor instead of
                    // replacing it.
                    if (this.item == null) {
                        this.item = new Descriptor();
                    }
                    input.readMessage(this.item);
                    break;
                }
                case 42: {
                    // Appends the consecutive repeated entries to the existing ones.
                    final int arrayLength = ProtoWireFormat.getRepeatedFieldArrayLength(input, 42);
                    final int i = (this.items == null) ? 0 : this.items.length;
                    // With 2 existing items and a run of 3 on the wire, newArray has length 5, the
                    // old entries are copied into slots 0 and 1, and the loop fills slots 2 and 3.
                    final Descriptor[] newArray = new Descriptor[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    int j = i;
                    while (j < newArray.length - 1) {
                        newArray[j] = new Descriptor();
                        input.readMessage(newArray[j]);
                        // Consumes the tag of the next entry in the run; the last entry is read
                        // after the loop without this, so the outer readTag sees whatever tag
                        // follows the run.
                        input.readTag();
                        ++j;
                    }
                    newArray[j] = new Descriptor();
                    input.readMessage(newArray[j]);
                    this.items = newArray;
                    break;
                }
                case 48: {
                    this.flagThree = input.readBool();
                    break;
                }
                case 56: {
                    this.flagFour = input.readBool();
                    break;
                }
            }
        }
    }
}
