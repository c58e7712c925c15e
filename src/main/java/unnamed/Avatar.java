/*
 * Turns a person record to and from bytes: one optional name message (field 1) and five repeated
 * message fields (2 to 6). writeTo and computeSerializedSize walk the fields in the same order
 * with the same null checks, and any field that readFrom does not know is handed to the base class
 * to keep. readFrom grows each repeated array by one for every element it meets, so the order of
 * elements in the input is kept.
 */
package unnamed;

/**
 * A merged person record: name, values, photo URLs, source ids (e-mail addresses), flags (type 3
 * marks a person reachable through the app) and phone numbers.
 */
public final class Avatar extends ExtendableMessage<Avatar> {
    public NameEntry name = null;
    public ValueEntry[] values = new ValueEntry[0];
    public UrlEntry[] urls = new UrlEntry[0];
    public SourceEntry[] sourceIds = new SourceEntry[0];
    public FlagEntry[] flags = new FlagEntry[0];
    public PhoneEntry[] phones = new PhoneEntry[0];

    public Avatar() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Starts from an empty Avatar, so the result holds only what the bytes contain.
     */
    public static Avatar parseFrom(byte[] data) {
        return ProtoUtil.mergeFrom(new Avatar(), data);
    }

    /**
     * Hands off to readFrom so that a read through the base type parses the same way.
     */
    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.name != null) {
            output.writeMessage(1, this.name);
        }
        // A null array and null elements are skipped, so both write the same as an empty array.
        if (this.values != null) {
            for (ValueEntry element : this.values) {
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.urls != null) {
            for (UrlEntry element : this.urls) {
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        if (this.sourceIds != null) {
            for (SourceEntry element : this.sourceIds) {
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        if (this.flags != null) {
            for (FlagEntry element : this.flags) {
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        if (this.phones != null) {
            for (PhoneEntry element : this.phones) {
                if (element != null) {
                    output.writeMessage(6, element);
                }
            }
        }
        // Unknown fields kept from a read go out after the six known fields.
        super.writeTo(output);
    }

    /**
     * Must count exactly what writeTo writes, with the same null checks, or the size written ahead
     * of this message will not match its bytes.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.name != null) {
            size += CodedOutput.computeMessageSize(1, this.name);
        }
        if (this.values != null) {
            for (ValueEntry element : this.values) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(2, element);
                }
            }
        }
        if (this.urls != null) {
            for (UrlEntry element : this.urls) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(3, element);
                }
            }
        }
        if (this.sourceIds != null) {
            for (SourceEntry element : this.sourceIds) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(4, element);
                }
            }
        }
        if (this.flags != null) {
            for (FlagEntry element : this.flags) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(5, element);
                }
            }
        }
        if (this.phones != null) {
            for (PhoneEntry element : this.phones) {
                if (element != null) {
                    size += CodedOutput.computeMessageSize(6, element);
                }
            }
        }
        return size;
    }

    /**
     * Each tag is the field number shifted left three bits plus wire type 2 for a length-delimited
     * message: 10, 18, 26, 34, 42 and 50 are fields 1 to 6. Tag 0 ends the read.
     */
    public Avatar readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A second name occurrence merges into the existing NameEntry rather than
                // replacing it.
                case 10:
                    if (this.name == null) {
                        this.name = new NameEntry();
                    }
                    input.readMessage(this.name);
                    break;
                case 18: {
                    // Each occurrence of the tag appends one element.
                    int length = this.values == null ? 0 : this.values.length;
                    // Example: with two values already read, a third tag 18 makes a three-slot
                    // array, copies the two old elements into slots 0 and 1, and reads the new
                    // element into slot 2.
                    ValueEntry[] newArray = new ValueEntry[length + 1];
                    // With no elements yet, including a null array, there is nothing to copy.
                    if (length != 0) {
                        System.arraycopy(this.values, 0, newArray, 0, length);
                    }
                    newArray[length] = new ValueEntry();
                    input.readMessage(newArray[length]);
                    this.values = newArray;
                    break;
                }
                case 26: {
                    // Each occurrence of the tag appends one element.
                    int length = this.urls == null ? 0 : this.urls.length;
                    UrlEntry[] newArray = new UrlEntry[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.urls, 0, newArray, 0, length);
                    }
                    newArray[length] = new UrlEntry();
                    input.readMessage(newArray[length]);
                    this.urls = newArray;
                    break;
                }
                case 34: {
                    // Each occurrence of the tag appends one element.
                    int length = this.sourceIds == null ? 0 : this.sourceIds.length;
                    SourceEntry[] newArray = new SourceEntry[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.sourceIds, 0, newArray, 0, length);
                    }
                    newArray[length] = new SourceEntry();
                    input.readMessage(newArray[length]);
                    this.sourceIds = newArray;
                    break;
                }
                case 42: {
                    // Each occurrence of the tag appends one element.
                    int length = this.flags == null ? 0 : this.flags.length;
                    FlagEntry[] newArray = new FlagEntry[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.flags, 0, newArray, 0, length);
                    }
                    newArray[length] = new FlagEntry();
                    input.readMessage(newArray[length]);
                    this.flags = newArray;
                    break;
                }
                case 50: {
                    // Each occurrence of the tag appends one element.
                    int length = this.phones == null ? 0 : this.phones.length;
                    PhoneEntry[] newArray = new PhoneEntry[length + 1];
                    if (length != 0) {
                        System.arraycopy(this.phones, 0, newArray, 0, length);
                    }
                    newArray[length] = new PhoneEntry();
                    input.readMessage(newArray[length]);
                    this.phones = newArray;
                    break;
                }
                // When storeUnknownField returns false the read stops and returns the fields read
                // so far.
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
