/*
 * Defines a message that nests Bundle3, TimingInfo, Range, RequestSource and RequestContext
 * alongside two enum-like ints and a retry count, and serializes it in protocol buffer wire
 * format. type and priority are absent when equal to Integer.MIN_VALUE, and every other field is
 * absent when null. writeTo emits fields 1 to 8 in order and then the superclass data.
 * computeSerializedSize sums the same parts, including each nested message's own size plus its tag
 * and length prefix. mergeFrom reads until input ends, creating each nested message the first time
 * its tag appears and merging later occurrences into it.
 */
package unnamed;

public final class Request extends ExtendableProtoMessage<Request> {

    /**
     * Integer.MIN_VALUE is the unset marker; mergeFrom stores only 0, 1, 3 or 5.
     */
    public int type = Integer.MIN_VALUE;
    public Bundle3 bundle = null;
    private TimingInfo timing = null;
    private Range range = null;
    private RequestSource source = null;
    /**
     * Integer.MIN_VALUE is the unset marker; mergeFrom stores only 1 or 2.
     */
    public int priority = Integer.MIN_VALUE;
    private RequestContext context = null;
    private Integer retries = null;

    public Request() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo (final ProtoOutput output)
            throws ProtoWriteException {
        if (this.type != Integer.MIN_VALUE) {
            output.writeInt32(1, this.type);
        }
        if (this.bundle != null) {
            output.writeMessage(2, this.bundle);
        }
        if (this.timing != null) {
            output.writeMessage(3, this.timing);
        }
        if (this.range != null) {
            output.writeMessage(4, this.range);
        }
        if (this.source != null) {
            output.writeMessage(5, this.source);
        }
        if (this.priority != Integer.MIN_VALUE) {
            output.writeInt32(6, this.priority);
        }
        if (this.context != null) {
            output.writeMessage(7, this.context);
        }
        if (this.retries != null) {
            output.writeInt32(8, this.retries);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize () {
        int size = super.computeSerializedSize();
        if (this.type != Integer.MIN_VALUE) {
            size += ProtoOutput.computeInt32Size(1, this.type);
        }
        if (this.bundle != null) {
            // Recurses into Bundle3's size computation, which in turn covers its nested
            // Descriptors and their Rules.
            size += ProtoOutput.computeMessageSize(2, this.bundle);
        }
        if (this.timing != null) {
            size += ProtoOutput.computeMessageSize(3, this.timing);
        }
        if (this.range != null) {
            size += ProtoOutput.computeMessageSize(4, this.range);
        }
        if (this.source != null) {
            size += ProtoOutput.computeMessageSize(5, this.source);
        }
        if (this.priority != Integer.MIN_VALUE) {
            size += ProtoOutput.computeInt32Size(6, this.priority);
        }
        if (this.context != null) {
            size += ProtoOutput.computeMessageSize(7, this.context);
        }
        if (this.retries != null) {
            size += ProtoOutput.computeInt32Size(8, this.retries);
        }
        return size;
    }

    public Request mergeFrom (final ProtoInput input) {
        while (true) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // Values 2 and 4 are not in the accepted set, so a 2 on the wire is consumed
                    // and type stays as before.
                    final int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 3:
                        case 5: {
                            this.type = value;
                            break;
                        }
                    }
                    break;
                }
                case 18: {
                    if (this.bundle == null) {
                        this.bundle = new Bundle3();
                    }
                    // readMessage parses the length-delimited bytes into the existing bundle, so
                    // fields from two occurrences combine.
                    input.readMessage(this.bundle);
                    break;
                }
                case 26: {
                    if (this.timing == null) {
                        this.timing = new TimingInfo();
                    }
                    input.readMessage(this.timing);
                    break;
                }
                case 34: {
                    if (this.range == null) {
                        this.range = new Range();
                    }
                    input.readMessage(this.range);
                    break;
                }
                case 42: {
                    if (this.source == null) {
                        this.source = new RequestSource();
                    }
                    input.readMessage(this.source);
                    break;
                }
                case 48: {
                    // Any value other than 1 or 2, such as 0, is dropped, and priority keeps its
                    // earlier value.
                    final int value = input.readInt32();
                    switch (value) {
                        case 1:
                        case 2: {
                            this.priority = value;
                            break;
                        }
                    }
                    break;
                }
                case 58: {
                    if (this.context == null) {
                        this.context = new RequestContext();
                    }
                    input.readMessage(this.context);
                    break;
                }
                case 64: {
                    // retries takes any 32-bit value without filtering, unlike the enum-like
                    // fields.
                    this.retries = input.readInt32();
                    break;
                }
            }
        }
    }
}
