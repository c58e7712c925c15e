/*
 * Writes, sizes and reads the two int32 fields, and keeps unread fields in the base class so they
 * are written back after the known ones.
 */
package unnamed;

/**
 * Whether the user can be reached in an app: the app (field 1; 13 is this app) and its status
 * (field 2; 1 is reachable).
 */
public final class AppReachability extends ExtendableMessage<AppReachability> {
    public int appId = 0;
    public int status = 0;

    public AppReachability() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * A field equal to 0 is left out, so a reader cannot tell a 0 from a missing field; both read
     * back as 0.
     */
    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.appId != 0) {
            output.writeInt32(1, this.appId);
        }
        if (this.status != 0) {
            output.writeInt32(2, this.status);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.appId != 0) {
            size += CodedOutput.computeInt32Size(1, this.appId);
        }
        if (this.status != 0) {
            size += CodedOutput.computeInt32Size(2, this.status);
        }
        return size;
    }

    /**
     * Tag 8 is field 1 as a varint (1 << 3 | 0) and tag 16 is field 2 (2 << 3 | 0); a later
     * occurrence overwrites an earlier one. Tag 0 ends the read, and so does a false return from
     * storeUnknownField.
     */
    @Override
    public AppReachability mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.appId = input.readInt32();
                    break;
                case 16:
                    this.status = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
