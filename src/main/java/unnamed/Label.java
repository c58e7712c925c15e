/*
 * Encodes and decodes a small message with an enum-like level, two strings and an optional count.
 * level uses Integer.MIN_VALUE as its unset marker, while the other fields use null. writeTo and
 * computeSerializedSize test those markers the same way, so the counted size matches the written
 * bytes. emptyArray lazily creates one shared zero-length array for code that holds repeated Label
 * fields.
 */
package unnamed;

public final class Label extends ExtendableProtoMessage<Label> {

    /**
     * Integer.MIN_VALUE means absent; mergeFrom only ever stores 1 to 4 here.
     */
    public int level = Integer.MIN_VALUE;
    public String message = null;
    private String source = null;
    private Integer count = null;
    private static volatile Label[] cache;

    /**
     * Double-checked lazy initialization: the outer null check avoids locking once the array
     * exists, and the inner one stops two racing threads from both creating it.
     */
    public static Label[] emptyArray() {
        if (cache == null) {
            synchronized (ProtoInternal.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new Label[0];
                }
            }
        }
        return cache;
    }

    public Label() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo (final ProtoOutput output)
            throws ProtoWriteException {
        if (level != Integer.MIN_VALUE) {
            output.writeInt32(1, level);
        }
        if (message != null) {
            output.writeString(2, message);
        }
        if (source != null) {
            output.writeString(3, source);
        }
        if (count != null) {
            output.writeInt32(4, count);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize () {
        int size = super.computeSerializedSize();
        if (level != Integer.MIN_VALUE) {
            size += ProtoOutput.computeInt32Size(1, level);
        }
        if (message != null) {
            size += ProtoOutput.computeStringSize(2, message);
        }
        if (source != null) {
            size += ProtoOutput.computeStringSize(3, source);
        }
        if (count != null) {
            size += ProtoOutput.computeInt32Size(4, count);
        }
        return size;
    }

    public Label mergeFrom (final ProtoInput input) {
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
                    // A value outside 1 to 4, including 0, is read and discarded, so level keeps
                    // its previous value.
                    final int value = input.readInt32();
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 4: {
                            level = value;
                            break;
                        }
                    }
                    break;
                }
                case 18: {
                    message = input.readString();
                    break;
                }
                case 26: {
                    source = input.readString();
                    break;
                }
                case 32: {
                    // count is a boxed Integer, so an explicit 0 from the wire is kept and written
                    // back, whereas a null count is not written.
                    count = input.readInt32();
                    break;
                }
            }
        }
    }
}
