/*
 * Static ByteEncoder table of two entries: a BinaryPayload, then a BinaryPayloadIo.
 */
package unnamed;

final class BlobTableB {
	static final ByteEncoder[] entries = {
			new BinaryPayload(ByteEncoder.encode("")),
			new BinaryPayloadIo(ByteEncoder.encode("")),
	};
}
