package unnamed;

final class BlobTableD {
	static final ByteEncoder[] entries = {
			new BlobTableDFirst(ByteEncoder.encode("")),
			new BlobTableDSecond(ByteEncoder.encode("")),
	};
}
