/*
 * Stand-in for Google Play services: a certificate's bytes as the certificate tables hold them
 * (GoogleCertificates.CertData). Two hold the same certificate when their bytes are equal.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

abstract class ByteEncoder {
    private final int hashCode;

    ByteEncoder(byte[] bytes) {
        hashCode = Arrays.hashCode(bytes);
    }

    abstract byte[] bytes();

    /** A certificate's bytes, from the string the tables write them as. */
    static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    static byte[] decode(String text) {
        return encode(text);
    }

    static byte[] getBytes(String text) {
        return encode(text);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteEncoder && Arrays.equals(bytes(), ((ByteEncoder) other).bytes());
    }
}
