/*
 * Reads and writes the response to a plans query: a repeated list of StatusData plans under field
 * 1 and an optional PlanUpdate under field 2. readFrom appends a new StatusData for each
 * occurrence, keeping wire order. writeTo emits the plans in array order, then the update if set,
 * then the unknown fields; computeSerializedSize adds up the same parts.
 */
package unnamed;

import java.util.Arrays;

/**
 * The plans the user takes part in (field 1) and the refresh settings (field 2).
 * Sent as extension field 301 of an RpcItem.
 */
public final class PlansResponse extends ExtendableMessage<PlansResponse> {
    /**
     * 2410 is 301 × 8 + 2, the length-delimited tag of field 301.
     */
    public static final fjj<RpcItem, PlansResponse> TYPE = fjj.a(11, PlansResponse.class, 2410L);

    /**
     * Starts empty rather than null, so callers can loop over it without a check even when no plan
     * came.
     */
    public StatusData[] plans = new StatusData[0];
    public PlanUpdate permissions = null;

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public PlansResponse() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        for (StatusData element : this.plans) {
            output.writeMessage(1, element);
        }
        if (this.permissions != null) {
            output.writeMessage(2, this.permissions);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (StatusData element : this.plans) {
            size += CodedOutput.computeMessageSize(1, element);
        }
        if (this.permissions != null) {
            size += CodedOutput.computeMessageSize(2, this.permissions);
        }
        return size;
    }

    public PlansResponse readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    StatusData element = new StatusData();
                    input.readMessage(element);
                    this.plans = Arrays.copyOf(this.plans, this.plans.length + 1);
                    this.plans[this.plans.length - 1] = element;
                    break;
                }
                case 18:
                    // A second field 2 is read into the same PlanUpdate object rather than into a
                    // new one.
                    if (this.permissions == null) {
                        this.permissions = new PlanUpdate();
                    }
                    input.readMessage(this.permissions);
                    break;
                default:
                    // An unknown tag is kept by storeUnknownField; if it declines the tag, parsing
                    // stops and the message read so far is returned.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
