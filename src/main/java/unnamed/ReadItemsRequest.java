/*
 * Builds or parses the five-field request for reading media items. Four fields are nested messages
 * and one is a string. Each field is optional and is written only when non-null. readFrom fills
 * the fields from tags until input ends and leaves any tag it does not know to the base class.
 */
package unnamed;

/**
 * Which media items to read (field 1), what to return of items (field 2) and of media
 * (field 3), response options (field 4) and the group the items are in (field 5).
 */
public final class ReadItemsRequest extends ExtendableMessage<ReadItemsRequest> {
    public ItemKeyList a = null;
    public ItemOptions b = null;
    public MediaOptions c = null;
    public ResponseOptions d = null;
    public String e = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public ReadItemsRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Fields go out in field-number order, each only when non-null. computeSerializedSize must
     * test the same five conditions, or the size it reports will not match the bytes written here.
     */
    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.a != null) {
            output.writeMessage(1, this.a);
        }
        if (this.b != null) {
            output.writeMessage(2, this.b);
        }
        if (this.c != null) {
            output.writeMessage(3, this.c);
        }
        if (this.d != null) {
            output.writeMessage(4, this.d);
        }
        if (this.e != null) {
            output.writeString(5, this.e);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.a != null) {
            size += CodedOutput.computeMessageSize(1, this.a);
        }
        if (this.b != null) {
            size += CodedOutput.computeMessageSize(2, this.b);
        }
        if (this.c != null) {
            size += CodedOutput.computeMessageSize(3, this.c);
        }
        if (this.d != null) {
            size += CodedOutput.computeMessageSize(4, this.d);
        }
        if (this.e != null) {
            size += CodedOutput.computeStringSize(5, this.e);
        }
        return size;
    }

    public ReadItemsRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A tag is the field number times eight plus the wire type. So 10, 18, 26 and 34
                // are fields 1 to 4 as nested messages, and 42 is field 5 as a string.
                case 10:
                    if (this.a == null) {
                        this.a = new ItemKeyList();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                    if (this.b == null) {
                        this.b = new ItemOptions();
                    }
                    input.readMessage(this.b);
                    break;
                case 26:
                    if (this.c == null) {
                        this.c = new MediaOptions();
                    }
                    input.readMessage(this.c);
                    break;
                case 34:
                    if (this.d == null) {
                        this.d = new ResponseOptions();
                    }
                    input.readMessage(this.d);
                    break;
                // The string replaces any earlier value. The message fields behave differently:
                // they are read into the object already there.
                case 42:
                    this.e = input.readString();
                    break;
                // Any other tag is offered to the base class. If the base class declines it,
                // reading ends and the fields read so far stay.
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
