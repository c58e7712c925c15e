/*
 * Holds up to ten optional nested messages, numbered 1 to 10, and converts them to and from the
 * protocol buffer wire format. readFrom, reached through mergeFrom, fills a field only when its
 * tag arrives. writeTo emits the non-null fields in number order and then whatever the superclass
 * kept. computeSerializedSize adds up the same fields under the same null checks, so it must
 * change together with writeTo. Field e holds a MediaProto, which leads back to this class through
 * MediaOptions, so the types nest recursively, but each level exists only when its bytes do.
 */
package unnamed;

/**
 * The media fields a photo read returns, each asked for by its presence.
 */
public final class MediaFieldSelection extends ExtendableMessage<MediaFieldSelection> {
    /**
     * A null field means its sub-message was not asked for; a non-null one, even an empty one, is
     * written and so asks for it.
     */
    public Switch a = null;
    public Switch b = null;
    public MediaSizeOptions c = null;
    public OptionMessage d = null;
    public MediaProto e = null;
    public BoolFlagMessage f = null;
    public MediaDisplayOptions g = null;
    public MediaLocationOptions h = null;
    public MediaSourceOptions i = null;
    public MediaOwnerOptions j = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        // Delegates so that callers typed against ProtoUtil and callers wanting a
        // MediaFieldSelection share one parser.
        return readFrom(input);
    }

    public MediaFieldSelection() {
        unknownFields = null;
        // cachedSize starts at -1, which no real serialized size can equal.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Fields go out in ascending number order, 1 through 10, each as a length-delimited
        // sub-message.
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
        if (this.f != null) {
            output.writeMessage(6, this.f);
        }
        if (this.g != null) {
            output.writeMessage(7, this.g);
        }
        if (this.h != null) {
            output.writeMessage(8, this.h);
        }
        if (this.i != null) {
            output.writeMessage(9, this.i);
        }
        if (this.j != null) {
            output.writeMessage(10, this.j);
        }
        // The superclass writes last, after all known fields, the fields storeUnknownField kept
        // while reading, so unrecognised data is written back as it came.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the superclass's share so the total covers the same bytes writeTo emits;
        // every branch here must match a branch in writeTo.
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
        if (this.f != null) {
            size += CodedOutput.computeMessageSize(6, this.f);
        }
        if (this.g != null) {
            size += CodedOutput.computeMessageSize(7, this.g);
        }
        if (this.h != null) {
            size += CodedOutput.computeMessageSize(8, this.h);
        }
        if (this.i != null) {
            size += CodedOutput.computeMessageSize(9, this.i);
        }
        if (this.j != null) {
            size += CodedOutput.computeMessageSize(10, this.j);
        }
        return size;
    }

    public MediaFieldSelection readFrom(CodedInput input) {
        while (true) {
            // Each tag is the field number times 8 plus wire type 2 for length-delimited data, so
            // field 1 gives 1*8+2 = 10 and field 10 gives 10*8+2 = 82; a tag of 0 means the input
            // has ended.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An existing object is reused, so a field that occurs twice is read into the
                    // same instance rather than replaced.
                    if (this.a == null) {
                        this.a = new Switch();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                    if (this.b == null) {
                        this.b = new Switch();
                    }
                    input.readMessage(this.b);
                    break;
                case 26:
                    if (this.c == null) {
                        this.c = new MediaSizeOptions();
                    }
                    input.readMessage(this.c);
                    break;
                case 34:
                    if (this.d == null) {
                        this.d = new OptionMessage();
                    }
                    input.readMessage(this.d);
                    break;
                case 42:
                    if (this.e == null) {
                        this.e = new MediaProto();
                    }
                    input.readMessage(this.e);
                    break;
                case 50:
                    if (this.f == null) {
                        this.f = new BoolFlagMessage();
                    }
                    input.readMessage(this.f);
                    break;
                case 58:
                    if (this.g == null) {
                        this.g = new MediaDisplayOptions();
                    }
                    input.readMessage(this.g);
                    break;
                case 66:
                    if (this.h == null) {
                        this.h = new MediaLocationOptions();
                    }
                    input.readMessage(this.h);
                    break;
                case 74:
                    if (this.i == null) {
                        this.i = new MediaSourceOptions();
                    }
                    input.readMessage(this.i);
                    break;
                case 82:
                    if (this.j == null) {
                        this.j = new MediaOwnerOptions();
                    }
                    input.readMessage(this.j);
                    break;
                default:
                    // Any other tag goes to the superclass; if it declines the tag, reading stops
                    // and returns the fields read so far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
