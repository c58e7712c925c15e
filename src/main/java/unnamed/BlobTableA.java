package unnamed;

final class BlobTableA {
	static final ByteEncoder[] entries = {
			new BlobTableAEntry(ByteEncoder.encode(""))
	};
}
