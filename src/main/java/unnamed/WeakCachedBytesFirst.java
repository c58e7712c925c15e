/*
 * Rebuilds its weakly cached bytes by passing a fixed string to TextBytes.toBytes.
 */
package unnamed;

final class WeakCachedBytesFirst extends WeakCachedBytes {

    WeakCachedBytesFirst(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return TextBytes.toBytes("");
    }

}
