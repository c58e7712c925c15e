/*
 * Stand-in for Google Play services: GoogleCertificates.CertData under the name the cached
 * certificate holders use.
 */
package unnamed;

abstract class TextBytes extends ByteEncoder {
    TextBytes(byte[] bytes) {
        super(bytes);
    }

    abstract byte[] getCachedBytes();

    @Override
    final byte[] bytes() {
        return getCachedBytes();
    }

    static byte[] toBytes(String text) {
        return encode(text);
    }
}
