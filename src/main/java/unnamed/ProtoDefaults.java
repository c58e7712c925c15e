/*
 * Builds message and media protos with every nested sub-message already allocated, so callers can
 * assign nested fields directly.
 */
package unnamed;

public final class ProtoDefaults {
	static MessageProto newMessageDefaults() {
		MessageProto message = new MessageProto();
		message.metadata = new MessageMetadata();
		message.options = new MessageOptions();
		message.info = new MessageInfo();
		return message;
	}

	static MediaProto newMediaDefaults() {
		MediaProto media = new MediaProto();
		media.info = new MediaInfo();
		media.options = new MediaOptions();
		media.details = new MediaDetails();
		media.metadata = new MediaMetadata();
		return media;
	}
}
