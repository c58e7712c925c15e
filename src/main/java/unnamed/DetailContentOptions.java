/*
 * Carries three optional sub-messages, flags (1), body (2) and source (3), to and from the wire.
 * readFrom, reached through mergeFrom, dispatches on each tag and creates a sub-message the first
 * time its field appears. writeTo writes the non-null ones in field order and then the base
 * class's content. computeSerializedSize must add up exactly those same parts, so that it stays in
 * step with writeTo.
 */
package unnamed;

/**
 * The parts of a detail a photo read returns: flags (1), body (2) and source (3).
 */
public final class DetailContentOptions extends ExtendableMessage<DetailContentOptions> {
    public ActiveDetailMessage a = null;
    public DetailBodyOptions b = null;
    public DetailSourceOptions c = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public DetailContentOptions() {
        unknownFields = null;
        // -1 means no size has been computed yet.
        cachedSize = -1;
    }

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
        return size;
    }

    public DetailContentOptions readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            // Tags 10, 18 and 26 are fields 1, 2 and 3 (n << 3 | 2, length-delimited); 0 means the
            // input is exhausted.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.a == null) {
                        this.a = new ActiveDetailMessage();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                    if (this.b == null) {
                        this.b = new DetailBodyOptions();
                    }
                    input.readMessage(this.b);
                    break;
                case 26:
                    // The message is created only when absent, so repeated occurrences of field 3
                    // merge into one instance.
                    if (this.c == null) {
                        this.c = new DetailSourceOptions();
                    }
                    input.readMessage(this.c);
                    break;
                default:
                    // If the base class declines the tag, parsing stops and the partly filled
                    // message is returned.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
