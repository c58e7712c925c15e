/*
 * Subclass of WeakCachedBytes whose createBytes produces its bytes through ByteEncoder.encode.
 */
package unnamed;

final class BlobAlpha extends WeakCachedBytes {

	BlobAlpha(byte[] data) {
		super(data);
	}

	@Override
	protected byte[] createBytes() {
		return ByteEncoder.encode("");
	}

}
