/*
 * Encodes and decodes the down-state request as protobuf fields 1 to 4, with DESCRIPTOR and
 * RESPONSE pairing it and its empty answer with RpcItem. Unset message fields are null and
 * skipped. friends is a repeated field kept as an array: it is written once per element in array
 * order and grows by one element for each field 3 read. computeSerializedSize mirrors writeTo
 * field by field, so a change to one needs the same change in the other.
 */
package unnamed;

import java.util.Arrays;

/**
 * Sets the user's down state: how long the user is down (field 2), the friends the client knows
 * (field 3) and the status text (field 4). Sent as extension field 204 of an RpcItem; the answer
 * is empty.
 */
public final class SetDownStateRequest extends ExtendableMessage<SetDownStateRequest> {
    public static final fjj<RpcItem, SetDownStateRequest> DESCRIPTOR = fjj.a(11, SetDownStateRequest.class, 1634L);
    public static final fjj<RpcItem, EmptyMessage> RESPONSE = fjj.a(11, EmptyMessage.class, 1642L);

    public PlanInfo planInfo = null;
    public ToggleSetting snooze = null;
    /**
     * friends must never be null: writeTo and computeSerializedSize loop over it directly, so null
     * would throw NullPointerException. The empty array writes nothing.
     */
    public EntryTarget[] friends = new EntryTarget[0];
    public NamedToggle note = null;

    public SetDownStateRequest() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.planInfo != null) {
            output.writeMessage(1, this.planInfo);
        }
        if (this.snooze != null) {
            output.writeMessage(2, this.snooze);
        }
        for (EntryTarget element : this.friends) {
            output.writeMessage(3, element);
        }
        if (this.note != null) {
            output.writeMessage(4, this.note);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.planInfo != null) {
            size += CodedOutput.computeMessageSize(1, this.planInfo);
        }
        if (this.snooze != null) {
            size += CodedOutput.computeMessageSize(2, this.snooze);
        }
        for (EntryTarget element : this.friends) {
            size += CodedOutput.computeMessageSize(3, element);
        }
        if (this.note != null) {
            size += CodedOutput.computeMessageSize(4, this.note);
        }
        return size;
    }

    public SetDownStateRequest readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reusing planInfo means a repeated field 1 is read into the same object
                    // rather than replacing it; snooze and note below do the same.
                    if (this.planInfo == null) {
                        this.planInfo = new PlanInfo();
                    }
                    input.readMessage(this.planInfo);
                    break;
                case 18:
                    if (this.snooze == null) {
                        this.snooze = new ToggleSetting();
                    }
                    input.readMessage(this.snooze);
                    break;
                case 26:
                    // Each field 3 copies the array one element longer and reads into the new last
                    // slot, so entries keep wire order: two entries take friends from length 0 to
                    // 1 to 2.
                    this.friends = Arrays.copyOf(this.friends, this.friends.length + 1);
                    this.friends[this.friends.length - 1] = new EntryTarget();
                    input.readMessage(this.friends[this.friends.length - 1]);
                    break;
                case 34:
                    if (this.note == null) {
                        this.note = new NamedToggle();
                    }
                    input.readMessage(this.note);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
