/*
 * Holds one enumerated int priority as field 1, with Integer.MIN_VALUE meaning unset, encoded in
 * the tagged wire format. readFrom accepts only values 0 to 6, while writeTo and
 * computeSerializedSize skip the field as long as it holds the sentinel. emptyArray returns one
 * shared zero-length array, built lazily under a common lock.
 */
package unnamed;

public final class Priority2 extends ExtendableMessage<Priority2> {
    private static volatile Priority2[] emptyCache;
    // Integer.MIN_VALUE marks the field as unset.
    private int priority = Integer.MIN_VALUE;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    /**
     * The inner null check ensures that only one array is ever assigned, even if several threads
     * pass the outer check together.
     */
    public static Priority2[] emptyArray() {
        if (emptyCache == null) {
            synchronized (ProtoInternal.lazyInitLock) {
                if (emptyCache == null) {
                    emptyCache = new Priority2[0];
                }
            }
        }
        return emptyCache;
    }

    public Priority2() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (priority != Integer.MIN_VALUE) {
            output.writeInt32(1, this.priority);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.priority != Integer.MIN_VALUE) {
            size += CodedOutput.computeInt32Size(1, this.priority);
        }
        return size;
    }

    public Priority2 readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.readInt32();
                    // Out-of-range input such as 7 is read and thrown away, so priority either
                    // stays at the sentinel or keeps its last accepted value.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.priority = value;
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
