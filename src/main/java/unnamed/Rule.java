/*
 * Represents one rule with an enum-like kind, two RuleOperand messages, a flag and a RuleExtra
 * message, and moves it to and from protocol buffer wire format. Descriptor holds these in a
 * repeated field that starts from emptyArray. writeTo and computeSerializedSize follow fields 1 to
 * 5 with identical presence tests. mergeFrom overwrites kind and flag and merges repeated
 * occurrences of the nested messages into the existing instances.
 */
package unnamed;

public final class Rule extends ExtendableProtoMessage<Rule> {

    /**
     * volatile, so the double-checked read in emptyArray sees a fully built array.
     */
    private static volatile Rule[] cache;
    /**
     * Integer.MIN_VALUE marks kind as unset; parsing only ever stores 0, 1 or 2.
     */
    private int kind = Integer.MIN_VALUE;
    private RuleOperand first = null;
    private RuleOperand second = null;
    private Boolean flag = null;
    private RuleExtra extra = null;

    // Shared empty array, created lazily on first use.
    public static Rule[] emptyArray() {
        // The unlocked check keeps the common path free of synchronization, and the second check
        // under the lock stops a second array being made when two threads race.
        if (cache == null) {
            synchronized (ProtoInternal.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new Rule[0];
                }
            }
        }
        return cache;
    }

    public Rule() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo (final ProtoOutput output)
            throws ProtoWriteException {
        if (kind != Integer.MIN_VALUE) {
            output.writeInt32(1, kind);
        }
        if (first != null) {
            output.writeMessage(2, first);
        }
        if (second != null) {
            output.writeMessage(3, second);
        }
        if (flag != null) {
            output.writeBool(4, flag);
        }
        if (extra != null) {
            output.writeMessage(5, extra);
        }
        // Superclass data is written after fields 1 to 5.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize () {
        int size = super.computeSerializedSize();
        if (kind != Integer.MIN_VALUE) {
            size += ProtoOutput.computeInt32Size(1, kind);
        }
        if (first != null) {
            size += ProtoOutput.computeMessageSize(2, first);
        }
        if (second != null) {
            size += ProtoOutput.computeMessageSize(3, second);
        }
        if (flag != null) {
            // A bool value takes one byte after its tag.
            size += ProtoOutput.computeTagSize(4) + 1;
        }
        if (extra != null) {
            size += ProtoOutput.computeMessageSize(5, extra);
        }
        return size;
    }

    public Rule mergeFrom (final ProtoInput input) {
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
                    // For example, a 3 is read off the wire, but kind keeps whatever it held
                    // before.
                    final int value = input.readInt32();
                    // Unknown enum values are ignored.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2: {
                            kind = value;
                            break;
                        }
                    }
                    break;
                }
                case 18: {
                    // first and second are separate RuleOperand instances; each is created on its
                    // first tag (18 or 26) and reused for merging after that.
                    if (first == null) {
                        first = new RuleOperand();
                    }
                    input.readMessage(first);
                    break;
                }
                case 26: {
                    if (second == null) {
                        second = new RuleOperand();
                    }
                    input.readMessage(second);
                    break;
                }
                case 32: {
                    flag = input.readBool();
                    break;
                }
                case 42: {
                    if (extra == null) {
                        extra = new RuleExtra();
                    }
                    input.readMessage(extra);
                    break;
                }
            }
        }
    }
}
