/*
 * Static one-entry ByteEncoder table holding a single BlobDefault.
 */
package unnamed;

final class BlobTableA {
	static final ByteEncoder[] entries = {
			new BlobDefault(ByteEncoder.encode(""))
	};
}
