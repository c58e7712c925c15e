/*
 * Serializes and parses a message made of string attributes, optional flags, an enum-like mode, a
 * 64-bit size and a repeated list of Rule messages. Fields are written in field-number order, not
 * declaration order; for example, label is field 7 though it is declared second. writeTo and
 * computeSerializedSize apply the same presence tests and must stay in step, because the computed
 * size prefixes this message when Bundle3 nests it. mergeFrom dispatches on each tag, overwrites
 * singular fields, appends Rule runs and passes unrecognized tags to the superclass.
 */
package unnamed;

public final class Descriptor extends ExtendableProtoMessage<Descriptor> {

    public String name = null;
    public String label = null;
    public String type = null;
    private String format = null;
    public String path = null;
    public Boolean required = null;
    private Rule[] rules = Rule.emptyArray();
    public String hint = null;
    public Boolean optional = null;
    /**
     * Integer.MIN_VALUE marks mode as unset; writeTo and computeSerializedSize both skip it, so
     * that value itself can never be sent.
     */
    private int mode = Integer.MIN_VALUE;
    public String help = null;
    public String tag = null;
    private Long size = null;
    public Boolean hidden = null;
    /**
     * Backing store for emptyArray; volatile, so a thread that sees a non-null value also sees the
     * finished array.
     */
    private static volatile Descriptor[] cache;

    /**
     * Uses double-checked locking on a lock shared with the other message types, so the
     * zero-length array is created once and the same instance goes to every caller; a zero-length
     * array has no elements to change, so sharing it is harmless.
     */
    public static Descriptor[] emptyArray() {
        if (cache == null) {
            synchronized (ProtoInternal.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new Descriptor[0];
                }
            }
        }
        return cache;
    }

    public Descriptor() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo (final ProtoOutput output)
            throws ProtoWriteException {
        if (name != null) {
            output.writeString(1, name);
        }
        if (type != null) {
            output.writeString(2, type);
        }
        if (format != null) {
            output.writeString(3, format);
        }
        if (path != null) {
            output.writeString(4, path);
        }
        if (required != null) {
            output.writeBool(5, required);
        }
        // Null entries in rules are skipped on write and in the size count alike.
        if (rules != null && rules.length > 0) {
            for (int i = 0; i < rules.length; ++i) {
                final Rule element = rules[i];
                if (element != null) {
                    output.writeMessage(6, element);
                }
            }
        }
        if (label != null) {
            output.writeString(7, label);
        }
        if (hint != null) {
            output.writeString(8, hint);
        }
        if (optional != null) {
            output.writeBool(9, optional);
        }
        if (mode != Integer.MIN_VALUE) {
            output.writeInt32(10, mode);
        }
        if (help != null) {
            output.writeString(11, help);
        }
        if (tag != null) {
            output.writeString(12, tag);
        }
        if (size != null) {
            output.writeInt64(13, size);
        }
        if (hidden != null) {
            output.writeBool(14, hidden);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize () {
        // This local size shadows the size field, so field 13 below has to be read through
        // this.size.
        int size = super.computeSerializedSize();
        if (name != null) {
            size += ProtoOutput.computeStringSize(1, name);
        }
        if (type != null) {
            size += ProtoOutput.computeStringSize(2, type);
        }
        if (format != null) {
            size += ProtoOutput.computeStringSize(3, format);
        }
        if (path != null) {
            size += ProtoOutput.computeStringSize(4, path);
        }
        if (required != null) {
            size += ProtoOutput.computeTagSize(5) + 1;
        }
        if (rules != null && rules.length > 0) {
            for (int i = 0; i < rules.length; ++i) {
                final Rule element = rules[i];
                if (element != null) {
                    size += ProtoOutput.computeMessageSize(6, element);
                }
            }
        }
        if (label != null) {
            size += ProtoOutput.computeStringSize(7, label);
        }
        if (hint != null) {
            size += ProtoOutput.computeStringSize(8, hint);
        }
        if (optional != null) {
            size += ProtoOutput.computeTagSize(9) + 1;
        }
        if (mode != Integer.MIN_VALUE) {
            size += ProtoOutput.computeInt32Size(10, mode);
        }
        if (help != null) {
            size += ProtoOutput.computeStringSize(11, help);
        }
        if (tag != null) {
            size += ProtoOutput.computeStringSize(12, tag);
        }
        if (this.size != null) {
            size += ProtoOutput.computeInt64Size(13, this.size);
        }
        if (hidden != null) {
            size += ProtoOutput.computeTagSize(14) + 1;
        }
        return size;
    }

    public Descriptor mergeFrom (final ProtoInput input) {
        while (true) {
            // This local tag shadows the tag field, which is why field 12 is assigned through
            // this.tag.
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
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
                case 10: {
                    name = input.readString();
                    break;
                }
                case 18: {
                    type = input.readString();
                    break;
                }
                case 26: {
                    format = input.readString();
                    break;
                }
                case 34: {
                    path = input.readString();
                    break;
                }
                case 40: {
                    required = input.readBool();
                    break;
                }
                case 50: {
                    // Appends the consecutive repeated entries to the existing ones.
                    final int arrayLength = ProtoWireFormat.getRepeatedFieldArrayLength(input, 50);
                    // For a fresh message rules holds the shared empty array, so i is 0, and a run
                    // of 2 rules gives an array of length 2 with nothing copied.
                    final int i = (rules == null) ? 0 : rules.length;
                    final Rule[] newArray = new Rule[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(rules, 0, newArray, 0, i);
                    }
                    int j = i;
                    while (j < newArray.length - 1) {
                        newArray[j] = new Rule();
                        input.readMessage(newArray[j]);
                        // Reads past the tag of the next rule in the run; the final rule is read
                        // after the loop without this, so the outer readTag picks up the following
                        // field.
                        input.readTag();
                        ++j;
                    }
                    newArray[j] = new Rule();
                    input.readMessage(newArray[j]);
                    rules = newArray;
                    break;
                }
                case 58: {
                    label = input.readString();
                    break;
                }
                case 66: {
                    hint = input.readString();
                    break;
                }
                case 72: {
                    optional = input.readBool();
                    break;
                }
                case 80: {
                    // Tag 80 is field 10 as a varint; only values 0 through 8 are stored, and any
                    // other value is consumed and dropped, leaving mode as it was.
                    final int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8: {
                            mode = value;
                            break;
                        }
                    }
                    break;
                }
                case 90: {
                    help = input.readString();
                    break;
                }
                case 98: {
                    this.tag = input.readString();
                    break;
                }
                case 104: {
                    // Assigns the size field, since this method has no local named size.
                    size = input.readInt64();
                    break;
                }
                case 112: {
                    hidden = input.readBool();
                    break;
                }
            }
        }
    }
}
