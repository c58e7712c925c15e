/*
 * Stand-in for Google Play services: a certificate holder that makes its bytes when first asked
 * and keeps them weakly (GoogleCertificates' cached CertData).
 */
package unnamed;

abstract class ByteBlock extends WeakCachedBytes {
    ByteBlock(byte[] bytes) {
        super(bytes);
    }
}
