/*
 * WeakCachedBytes subclass; createBytes returns bytes produced by ByteEncoder.encode.
 */
package unnamed;

final class BlobBeta extends WeakCachedBytes {

	BlobBeta(byte[] data) {
		super(data);
	}

	@Override
	protected byte[] createBytes() {
		return ByteEncoder.encode("");
	}

}
