/*
 * Reads typed extensions from a notification proto, returning null for a null notification, and
 * resolves a destination's effective type.
 */
package unnamed;

public final class PayloadUtils {
    public static int getDestinationType(DestinationPayload payload) {
        // A positive override wins: type 3 with override 0 yields 3, and with override 5 yields 5.
        // A zero or negative override falls back to type.
        return payload.typeOverride > 0 ? payload.typeOverride : payload.type;
    }

    public static HallwayPayload getConvoPayload(EmptyRequest protoNotification) {
        return protoNotification == null ? null : protoNotification.getExtension(HallwayPayload.EXTENSION);
    }

    public static DestinationPayload getDestinationPayload(EmptyRequest protoNotification) {
        return protoNotification == null ? null : protoNotification.getExtension(DestinationPayload.EXTENSION);
    }

    public static MessagePayload getMessagePayload(EmptyRequest protoNotification) {
        return protoNotification == null ? null : protoNotification.getExtension(MessagePayload.EXTENSION);
    }
}
