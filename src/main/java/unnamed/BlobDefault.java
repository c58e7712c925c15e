/*
 * WeakCachedBytes subclass whose createBytes supplies bytes from ByteEncoder.encode.
 */
package unnamed;

final class BlobDefault extends WeakCachedBytes {

	BlobDefault(byte[] data) {
		super(data);
	}

	@Override
	protected byte[] createBytes() {
		return ByteEncoder.encode("");
	}

}
