/*
 * Holds a repeated message field of notifications. mergeFrom reads one element per tag, while
 * writeTo and computeSerializedSize walk the array in order, so elements are written in the order
 * they were read. RESPONSE ties this message to RpcItem through fjj.a.
 */
package unnamed;

import java.util.Arrays;

/**
 * The notification store's answer to a fetch (extension field 613 of an RpcItem): the user's
 * notifications (field 1).
 */
public final class TransportResult extends ExtendableMessage<TransportResult> {
    public static final fjj<RpcItem, TransportResult> RESPONSE = fjj.a(11, TransportResult.class, 4906L);

    public NotificationPayload[] notifications = new NotificationPayload[0];

    public TransportResult() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. Each occurrence copies the array to one
                // longer and parses into the new last slot, so two entries take the length from 0
                // to 1 to 2. Merging into a filled message appends rather than replaces.
                case 10:
                    this.notifications = Arrays.copyOf(this.notifications, this.notifications.length + 1);
                    this.notifications[this.notifications.length - 1] = new NotificationPayload();
                    input.readMessage(this.notifications[this.notifications.length - 1]);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        for (NotificationPayload notification : this.notifications) {
            output.writeMessage(1, notification);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        for (NotificationPayload notification : this.notifications) {
            size += CodedOutput.computeMessageSize(1, notification);
        }
        return size;
    }
}
