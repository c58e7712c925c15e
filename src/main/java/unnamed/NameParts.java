/*
 * Holds a list of nicknames as repeated field 1 of a wire message. readFrom grows the array by one
 * for each occurrence. writeTo emits each non-null element as its own field 1 entry, and
 * computeSerializedSize counts exactly the same elements, so the two stay in step.
 */
package unnamed;

/**
 * Parts of a person's name.
 */
public final class NameParts extends ExtendableMessage<NameParts> {
    /**
     * Starts as an empty array, not null. On write and in the size, both a null array and null
     * elements are skipped.
     */
    public String[] nicknames = new String[0];

    public NameParts() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.nicknames != null) {
            for (String element : this.nicknames) {
                if (element != null) {
                    output.writeString(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.nicknames != null) {
            for (String element : this.nicknames) {
                if (element != null) {
                    size += CodedOutput.computeStringSize(1, element);
                }
            }
        }
        return size;
    }

    public NameParts readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Each occurrence of the tag appends one element.
                    int length = this.nicknames == null ? 0 : this.nicknames.length;
                    // Example: after two nicknames have been read, a third tag 10 makes a
                    // three-slot array, copies the two strings and stores the new one at index 2.
                    // A null array counts as length 0.
                    String[] newArray = new String[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.nicknames, 0, newArray, 0, length);
                    }
                    newArray[length] = input.readString();
                    this.nicknames = newArray;
                    break;
                }
                default:
                    // If the base class declines a tag, parsing ends, keeping the nicknames read
                    // so far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
