/*
 * Holds an optional Attachment header (field 1) and a repeated list of Slot records (field 2) in
 * the tagged wire format. writeTo emits the header, then each non-null slot, then base-class data,
 * and computeSerializedSize adds up the same parts. readFrom reads into the existing header and
 * appends arriving slots to the existing array.
 */
package unnamed;

public final class Section extends ExtendableMessage<Section> {
    public Attachment header = null;
    /**
     * Starts as the shared zero-length Slot array, so the first batch readFrom parses is placed
     * starting at index 0.
     */
    public Slot[] sections = Slot.emptyArray();

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public Section() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // Null entries are skipped both here and in the size count, so the two stay equal.
        if (this.sections != null && this.sections.length > 0) {
            for (int i = 0; i < this.sections.length; i++) {
                Slot element = this.sections[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) {
            size += CodedOutput.computeMessageSize(1, this.header);
        }
        if (this.sections != null && this.sections.length > 0) {
            for (int i = 0; i < this.sections.length; i++) {
                Slot element = this.sections[i];
                if (element != null) {
                    size += CodedOutput.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    public Section readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.header == null) {
                        this.header = new Attachment();
                    }
                    input.readMessage(this.header);
                    break;
                case 18: {
                    // length is taken as the number of consecutive field-2 slots waiting, counting
                    // the one whose tag was just read; existing slots are kept and the new ones
                    // are appended.
                    int length = WireFormatUtil.getRepeatedFieldArrayLength(input, 18);
                    int i = this.sections == null ? 0 : this.sections.length;
                    Slot[] newArray = new Slot[i + length];
                    if (i != 0) {
                        System.arraycopy(this.sections, 0, newArray, 0, i);
                    }
                    // Example: with one slot held and two arriving, the array has three slots.
                    // Index 1 is parsed and followed by readTag to consume the next slot's tag 18.
                    // Index 2 is then parsed alone, so the outer loop reads the tag that comes
                    // after it.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Slot();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last repeated element is read without reading the tag after it.
                    newArray[i] = new Slot();
                    input.readMessage(newArray[i]);
                    this.sections = newArray;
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
