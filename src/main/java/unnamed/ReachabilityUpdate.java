/*
 * Wraps one optional AppReachability (field 1) in protobuf wire format. writeTo and
 * computeSerializedSize skip it while it is null and then add the base class's share, and
 * mergeFrom reads tags until tag 0.
 */
package unnamed;

/**
 * Sets the user's reachability in an app (field 1), answered by the stored AppReachability.
 */
public final class ReachabilityUpdate extends ExtendableMessage<ReachabilityUpdate> {
    public AppReachability reachability = null;

    public ReachabilityUpdate() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.reachability != null) {
            output.writeMessage(1, this.reachability);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.reachability != null) {
            size += CodedOutput.computeMessageSize(1, this.reachability);
        }
        return size;
    }

    @Override
    public ReachabilityUpdate mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A second field-1 record merges into the existing AppReachability instead of
                    // replacing it, so fields set by the first record survive unless the second
                    // sets them too.
                    if (this.reachability == null) {
                        this.reachability = new AppReachability();
                    }
                    input.readMessage(this.reachability);
                    break;
                default:
                    // Unknown tags go to the base class, and reading stops when it refuses one.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
