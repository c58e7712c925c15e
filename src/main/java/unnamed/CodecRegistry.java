package unnamed;

final class CodecRegistry {
    static final ByteEncoder[] codecs = {new PayloadCodecA(ByteEncoder.getBytes("")), new PayloadCodecB(ByteEncoder.getBytes(""))};
}
