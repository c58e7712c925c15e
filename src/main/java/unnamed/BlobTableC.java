/*
 * Static ByteEncoder table of two entries: a BlobAlpha, then a BlobBeta.
 */
package unnamed;

final class BlobTableC {
	static final ByteEncoder[] entries = {
			new BlobAlpha(ByteEncoder.encode("")),
			new BlobBeta(ByteEncoder.encode(""))
	};
}
