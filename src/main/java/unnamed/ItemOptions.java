/*
 * Groups six optional nested messages, fields 1 to 6, and converts them to and from the wire form.
 * readFrom builds each field's object on its first tag and reads into it. writeTo emits the
 * non-null fields in field number order, before the base class output. computeSerializedSize must
 * sum exactly those fields, so that a size computed before writing matches the bytes written.
 */
package unnamed;

/**
 * What a photo read returns of items: selected fields (1), details (2), counts (3), owners
 * (4), message defaults (5) and extras (6).
 */
public final class ItemOptions extends ExtendableMessage<ItemOptions> {
    /**
     * Each field stays null unless it is set or read, and null fields are left out of both the
     * output and the size.
     */
    public ItemFieldSelection a = null;
    public ItemDetailOptions b = null;
    public ItemCountOptions c = null;
    public ItemOwnerOptions d = null;
    public MessageProto e = null;
    public ItemExtraOptions f = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public ItemOptions() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Fields are written in field number order 1 to 6, which is also the order they are
        // declared in.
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
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // The base size comes first, then each present field. For example, with only b set, the
        // total is the base size plus computeMessageSize(2, b).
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
        return size;
    }

    /**
     * Returns this on tag 0, or when the base class won't store an unknown tag. The caller gets
     * whatever was read up to that point.
     */
    public ItemOptions readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.a == null) {
                        this.a = new ItemFieldSelection();
                    }
                    input.readMessage(this.a);
                    break;
                case 18:
                    if (this.b == null) {
                        this.b = new ItemDetailOptions();
                    }
                    input.readMessage(this.b);
                    break;
                // A repeated tag for any of these fields reads into the object already held, so
                // the occurrences merge into one instance.
                case 26:
                    if (this.c == null) {
                        this.c = new ItemCountOptions();
                    }
                    input.readMessage(this.c);
                    break;
                case 34:
                    if (this.d == null) {
                        this.d = new ItemOwnerOptions();
                    }
                    input.readMessage(this.d);
                    break;
                // Tag 42 is field 5 (5*8+2), and tag 50 is field 6 (6*8+2).
                case 42:
                    if (this.e == null) {
                        this.e = new MessageProto();
                    }
                    input.readMessage(this.e);
                    break;
                case 50:
                    if (this.f == null) {
                        this.f = new ItemExtraOptions();
                    }
                    input.readMessage(this.f);
                    break;
                // Tags other than 10 to 50 in steps of 8 are handed to storeUnknownField.
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
