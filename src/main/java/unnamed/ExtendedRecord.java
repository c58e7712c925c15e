/*
 * Holds a record of six optional strings and one enumerated int mode, encoded in the tagged wire
 * format as fields 1 to 7. writeTo and computeSerializedSize visit the same fields under the same
 * presence tests: strings are tested against null and mode against the Integer.MIN_VALUE sentinel.
 * readFrom stores recognized tags, accepts mode only in the range 0 to 3 and hands other tags to
 * the base class. emptyArray supplies one shared zero-length array for callers that need an empty
 * list of records.
 */
package unnamed;

public final class ExtendedRecord extends ExtendableMessage<ExtendedRecord> {
    /**
     * Built lazily once and shared; it is volatile so that a thread seeing it non-null also sees
     * the finished array.
     */
    private static volatile ExtendedRecord[] emptyCache;
    public String title = null;
    public String subtitle = null;
    public String author = null;
    private String path = null;
    // Integer.MIN_VALUE marks the field as unset.
    private int mode = Integer.MIN_VALUE;
    private String summary = null;
    public String note = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from each building an array. The lock object is shared with the other emptyArray
     * methods.
     */
    public static ExtendedRecord[] emptyArray() {
        if (emptyCache == null) {
            synchronized (ProtoInternal.lazyInitLock) {
                if (emptyCache == null) {
                    emptyCache = new ExtendedRecord[0];
                }
            }
        }
        return emptyCache;
    }

    public ExtendedRecord() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.title != null) {
            output.writeString(1, this.title);
        }
        if (this.subtitle != null) {
            output.writeString(2, this.subtitle);
        }
        if (this.author != null) {
            output.writeString(3, this.author);
        }
        if (path != null) {
            output.writeString(4, this.path);
        }
        // A mode of 0 is still written, because only the sentinel means absent.
        if (mode != Integer.MIN_VALUE) {
            output.writeInt32(5, this.mode);
        }
        if (summary != null) {
            output.writeString(6, this.summary);
        }
        if (note != null) {
            output.writeString(7, this.note);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.title != null) {
            size += CodedOutput.computeStringSize(1, this.title);
        }
        if (this.subtitle != null) {
            size += CodedOutput.computeStringSize(2, this.subtitle);
        }
        if (this.author != null) {
            size += CodedOutput.computeStringSize(3, this.author);
        }
        if (this.path != null) {
            size += CodedOutput.computeStringSize(4, this.path);
        }
        if (this.mode != Integer.MIN_VALUE) {
            size += CodedOutput.computeInt32Size(5, this.mode);
        }
        if (this.summary != null) {
            size += CodedOutput.computeStringSize(6, this.summary);
        }
        if (this.note != null) {
            size += CodedOutput.computeStringSize(7, this.note);
        }
        return size;
    }

    public ExtendedRecord readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.title = input.readString();
                    break;
                case 18:
                    this.subtitle = input.readString();
                    break;
                // Tag 26 is field 3 in length-delimited form; 40 is field 5 as a varint.
                case 26:
                    this.author = input.readString();
                    break;
                case 34:
                    this.path = input.readString();
                    break;
                case 40:
                    int value = input.readInt32();
                    // Only 0 to 3 are stored. Any other value, for example 7, is read and dropped,
                    // and mode keeps whatever it held before, so the sentinel never comes from the
                    // stream.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 50:
                    this.summary = input.readString();
                    break;
                case 58:
                    this.note = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
