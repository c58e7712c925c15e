/*
 * Message with five optional fields: a boolean, two nested messages, a filtered int code and a
 * string. A null reference, or Integer.MIN_VALUE for the int, marks a field as unset. writeTo and
 * computeSerializedSize skip unset fields in the same way, so the size reported matches the bytes
 * written. readFrom fills the same fields from input and reads into any nested message already
 * present. Tags it does not handle go to the base class, whose writeTo runs after the known
 * fields.
 */
package unnamed;

public final class ClientInfo extends ExtendableMessage<ClientInfo> {

    /**
     * Shared zero-length array, created once by emptyArray; volatile so a thread that sees it
     * non-null also sees the finished array.
     */
    private static volatile ClientInfo[] cache;

    private Boolean enabled = null;

    private IntList info = null;

    /**
     * Integer.MIN_VALUE means unset, so that value is never written; readFrom only stores codes
     * from its accepted list.
     */
    private int kind = Integer.MIN_VALUE;

    private String text = null;

    private Level2 level = null;

    @Override
    public ProtoUtil mergeFrom(ProtoInput input) {
        return readFrom(input);
    }

    /**
     * Double-checked locking: the first check skips the lock once the array exists, and the second
     * check under the shared lock stops two racing threads from each creating one.
     */
    public static ClientInfo[] emptyArray() {
        if (cache == null) {
            synchronized (ProtoInternal.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new ClientInfo[0];
                }
            }
        }
        return cache;
    }

    public ClientInfo() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        // Fields go out in field-number order 1 to 5, each only if set, with base-class data
        // written last.
        if (this.enabled != null) {
            output.writeBool(1, this.enabled.booleanValue());
        }
        if (this.level != null) {
            output.writeMessage(2, this.level);
        }
        if (this.info != null) {
            output.writeMessage(3, this.info);
        }
        if (this.kind != Integer.MIN_VALUE) {
            output.writeInt32(4, this.kind);
        }
        if (this.text != null) {
            output.writeString(5, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.enabled != null) {
            this.enabled.booleanValue();
            // A bool always takes one byte after its tag, so its size does not depend on the
            // value.
            computeSerializedSize += ProtoOutput.computeTagSize(1) + 1;
        }
        if (this.level != null) {
            computeSerializedSize += ProtoOutput.computeMessageSize(2, this.level);
        }
        if (this.info != null) {
            computeSerializedSize += ProtoOutput.computeMessageSize(3, this.info);
        }
        if (this.kind != Integer.MIN_VALUE) {
            computeSerializedSize += ProtoOutput.computeInt32Size(4, this.kind);
        }
        // Must mirror writeTo field by field; a field added to one method but not the other makes
        // the computed size disagree with the written bytes.
        return this.text != null ? computeSerializedSize + ProtoOutput.computeStringSize(5, this.text) : computeSerializedSize;
    }

    public ClientInfo readFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each tag is the field number times eight plus the wire type: 8 is field 1
                // varint, 18 is field 2 length-delimited (2*8+2), 26 is field 3, 32 is field 4
                // varint, 42 is field 5.
                case 8:
                    this.enabled = Boolean.valueOf(input.readBool());
                    break;
                case 18:
                    // An existing nested message is reused, so a second occurrence of field 2 is
                    // read into the same object instead of a fresh one.
                    if (this.level == null) {
                        this.level = new Level2();
                    }
                    input.readMessage(this.level);
                    break;
                case 26:
                    if (this.info == null) {
                        this.info = new IntList();
                    }
                    input.readMessage(this.info);
                    break;
                case 32:
                    int value = input.readInt32();
                    // values outside the known set are ignored
                    switch (value) {
                        case 0:
                        case 19997403:
                        case 39752029:
                        case 39997403:
                        case 40687070:
                        case 40742409:
                        case 40748352:
                        case 41004086:
                        case 42121930:
                        case 42283483:
                        case 42922426:
                        case 42927174:
                        case 42973762:
                        case 42976986:
                        case 43123456:
                        case 43962470:
                        case 44411671:
                        case 44458334:
                        case 45091485:
                        case 45305931:
                        case 45916904:
                        case 48591739:
                        case 48591830:
                        case 48591920:
                        case 48592003:
                        case 48592164:
                        case 48592239:
                        case 48592306:
                        case 49150953:
                        case 51241253:
                        case 53263312:
                        case 57257173:
                        case 58792500:
                        case 59711768:
                        case 60936852:
                        case 62857615:
                        case 62959766:
                        case 65886225:
                        case 70516243:
                        case 72751461:
                        case 73031374:
                        case 73053971:
                        case 75002836:
                        case 75005721:
                        case 77306139:
                        case 77307489:
                        case 77307817:
                        case 84878627:
                            this.kind = value;
                            break;
                        // An unlisted code, for example 1, leaves kind at its earlier value, or at
                        // Integer.MIN_VALUE if no code was accepted yet.
                        default:
                            break;
                    }
                    break;
                case 42:
                    this.text = input.readString();
                    break;
                default:
                    // A false result stops parsing and returns the message with whatever was read
                    // so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
