/*
 * Groups five optional nested messages of a photo read and moves them to and from the protocol
 * buffer wire format. readFrom, reached through mergeFrom, creates a field's object only when its
 * tag arrives. writeTo emits the non-null fields in number order before the superclass's kept
 * fields, and computeSerializedSize sums the same fields under the same null checks. Field a holds
 * a MediaFieldSelection, which can contain a MediaProto that holds a MediaOptions again, so this
 * type sits in a recursive chain.
 */
package unnamed;

/**
 * What a photo read returns of media: selected fields (1), references (2), thumbnails (3),
 * message defaults (4) and extras (5).
 */
public final class MediaOptions extends ExtendableMessage<MediaOptions> {
    public MediaFieldSelection a = null;
    public ReferenceMessage b = null;
    public ThumbnailOptions c = null;
    public MessageProto d = null;
    public MediaExtraOptions e = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public MediaOptions() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Only non-null fields are written; an empty but non-null field still costs its tag and a
        // zero length.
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
            output.writeMessage(5, this.e);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must mirror writeTo exactly, including the superclass's part, or the declared length of
        // an enclosing message would not match its bytes.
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
            size += CodedOutput.computeMessageSize(5, this.e);
        }
        return size;
    }

    public MediaOptions readFrom(CodedInput input) {
        while (true) {
            // Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with wire type 2, each being field*8+2;
            // a tag of 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reusing a present object means repeated occurrences of field 1 land in one
                    // instance.
                    if (this.a == null) {
                        this.a = new MediaFieldSelection();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                    if (this.b == null) {
                        this.b = new ReferenceMessage();
                    }
                    input.readMessage(this.b);
                    break;
                case 26:
                    if (this.c == null) {
                        this.c = new ThumbnailOptions();
                    }
                    input.readMessage(this.c);
                    break;
                case 34:
                    if (this.d == null) {
                        this.d = new MessageProto();
                    }
                    input.readMessage(this.d);
                    break;
                case 42:
                    if (this.e == null) {
                        this.e = new MediaExtraOptions();
                    }
                    input.readMessage(this.e);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
