/*
 * Builds the request message of a plans query: an optional nested PlanInfo and a repeated list of
 * plan id strings. writeTo emits the info, then each id as its own field 2 entry, then the unknown
 * fields. computeSerializedSize counts the same parts.
 */
package unnamed;

import java.util.Arrays;

/**
 * Asks the backend for the plans the user takes part in: the client's plan info (field 1) and
 * the ids of plans the client already knows of (field 2).
 * Sent as extension field 300 of an RpcItem.
 */
public final class PlansRequest extends ExtendableMessage<PlansRequest> {
    /**
     * 2402 is 300 × 8 + 2: the tag of field 300 with wire type 2, the length-delimited form that a
     * message takes.
     */
    public static final fjj<RpcItem, PlansRequest> TYPE = fjj.a(11, PlansRequest.class, 2402L);

    public PlanInfo planInfo = null;
    public String[] planIds = new String[0];

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public PlansRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.planInfo != null) {
            output.writeMessage(1, this.planInfo);
        }
        for (String element : this.planIds) {
            output.writeString(2, element);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.planInfo != null) {
            size += CodedOutput.computeMessageSize(1, this.planInfo);
        }
        for (String element : this.planIds) {
            size += CodedOutput.computeStringSize(2, element);
        }
        return size;
    }

    public PlansRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated field 1 is read into the existing PlanInfo rather than a new one,
                    // so a second occurrence builds on the first.
                    if (this.planInfo == null) {
                        this.planInfo = new PlanInfo();
                    }
                    input.readMessage(this.planInfo);
                    break;
                case 18:
                    // Each id grows the array by one. With no ids, the empty array writes nothing.
                    this.planIds = Arrays.copyOf(this.planIds, this.planIds.length + 1);
                    this.planIds[this.planIds.length - 1] = input.readString();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
