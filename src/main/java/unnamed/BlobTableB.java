package unnamed;

final class BlobTableB {
	static final ByteEncoder[] entries = {
			new BlobTableBFirst(ByteEncoder.encode("")),
			new BlobTableBSecond(ByteEncoder.encode("")),
	};
}
