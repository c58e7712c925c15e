/*
 * Static ByteEncoder table of two entries: a ByteBlockA, then a ByteBlockB.
 */
package unnamed;

final class BlobTableD {
	static final ByteEncoder[] entries = {
			new ByteBlockA(ByteEncoder.encode("")),
			new ByteBlockB(ByteEncoder.encode("")),
	};
}
