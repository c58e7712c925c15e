/*
 * Encodes a time zone offset and a repeated list of feature numbers as a protocol buffer message.
 * mergeFrom delegates to readFrom, which fills and returns this same instance typed as PlanInfo.
 */
package unnamed;

import java.util.Arrays;

/**
 * What the client sends with each backend request: its time zone offset in ms (field 1) and the
 * features it has on (field 2; 1 is the social menu).
 */
public final class PlanInfo extends ExtendableMessage<PlanInfo> {
    public long timezoneOffsetMs = 0L;
    public int[] features = new int[0];

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public PlanInfo() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Field 1 is written even when it is 0, and computeSerializedSize counts it in the same
        // way.
        output.writeInt64(1, this.timezoneOffsetMs);
        // Each feature is its own field 2 entry with its own tag, so {1, 2} becomes two entries.
        for (int feature : this.features) {
            output.writeInt32(2, feature);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize() + CodedOutput.computeInt64Size(1, this.timezoneOffsetMs);
        for (int feature : this.features) {
            size += CodedOutput.computeInt32Size(2, feature);
        }
        return size;
    }

    public PlanInfo readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.timezoneOffsetMs = input.readInt64();
                    break;
                // Only the unpacked varint form, tag 16, is matched here. Each value grows the
                // array by one and goes last, keeping the wire order.
                case 16:
                    this.features = Arrays.copyOf(this.features, this.features.length + 1);
                    this.features[this.features.length - 1] = input.readInt32();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
