/*
 * Static shared array of two encoders, each built with precomputed bytes.
 */
package unnamed;

final class CodecRegistry {
    static final ByteEncoder[] codecs = {new EmptyPayloadOne3(ByteEncoder.getBytes("")), new EmptyPayloadTwo3(ByteEncoder.getBytes(""))};
}
