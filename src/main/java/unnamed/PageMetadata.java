/*
 * Holds a header message and five strings and converts them to and from protobuf wire format. The
 * strings title, author, publisher, isbn and url map to fields 2 through 6 by their place in a
 * local array. writeTo and computeSerializedSize build that array in the same order, and
 * readFrom's tags must match it.
 */
package unnamed;

/**
 * A request to join the waitlist: the client's plan info (field 1), the phone number (field 2)
 * and, when known, the email address (3), gaia id (4), profile name (5) and a note (6). Sent as
 * extension field 190 of an RpcItem; the backend answers with the entry as it stored it.
 */
public final class PageMetadata extends ExtendableMessage<PageMetadata> {
    public static final fjj<RpcItem, PageMetadata> descriptor = fjj.a(11, PageMetadata.class, 1522L);

    public PlanInfo header = null;
    public String title = null;
    public String author = null;
    public String publisher = null;
    public String isbn = null;
    public String url = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public PageMetadata() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.header != null) {
            output.writeMessage(1, this.header);
        }
        // The array index plus 2 is the field number: title at index 0 is field 2 and url at index
        // 4 is field 6, so reordering the array renumbers the fields.
        String[] texts = {this.title, this.author, this.publisher, this.isbn, this.url};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                output.writeString(i + 2, texts[i]);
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
        // Uses the same order and offset as writeTo; a null string adds nothing.
        String[] texts = {this.title, this.author, this.publisher, this.isbn, this.url};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                size += CodedOutput.computeStringSize(i + 2, texts[i]);
            }
        }
        return size;
    }

    public PageMetadata readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.header == null) {
                        this.header = new PlanInfo();
                    }
                    input.readMessage(this.header);
                    break;
                // Tags 18, 26, 34, 42 and 50 are fields 2 to 6, each length-delimited ((n << 3) |
                // 2), and they map back to the array order used in writeTo.
                case 18:
                    this.title = input.readString();
                    break;
                case 26:
                    this.author = input.readString();
                    break;
                case 34:
                    this.publisher = input.readString();
                    break;
                case 42:
                    this.isbn = input.readString();
                    break;
                case 50:
                    this.url = input.readString();
                    break;
                // Unknown tags are stored by the superclass; a false return ends the read with the
                // fields parsed so far.
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
