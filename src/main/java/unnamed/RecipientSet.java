/*
 * Holds a repeated list of Recipient messages under field number 1. writeTo and
 * computeSerializedSize both tolerate a null array and null elements, skipping them alike so the
 * size matches the bytes. readFrom grows the array by one for each occurrence read.
 */
package unnamed;

/**
 * The people a plan is addressed to.
 */
public final class RecipientSet extends ExtendableMessage<RecipientSet> {
    public Recipient[] recipients = new Recipient[0];

    public RecipientSet() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // A null array or a null slot is passed over here and in computeSerializedSize. A set of
        // two recipients with one null writes one field.
        if (this.recipients != null) {
            for (Recipient element : this.recipients) {
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.recipients != null) {
            for (Recipient element : this.recipients) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    public RecipientSet readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Each occurrence of the tag appends one element.
                    int length = this.recipients == null ? 0 : this.recipients.length;
                    // A null array counts as empty. The first occurrence makes a one-element
                    // array, and a third makes a length-3 array after copying the two before it.
                    Recipient[] newArray = new Recipient[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.recipients, 0, newArray, 0, length);
                    }
                    newArray[length] = new Recipient();
                    input.readMessage(newArray[length]);
                    // The new array is stored only after its last element has been read. A read
                    // that throws leaves the earlier recipients in place.
                    this.recipients = newArray;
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
