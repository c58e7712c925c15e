/*
 * Rebuilds its weakly cached bytes by passing a fixed string to TextBytes.toBytes.
 */
package unnamed;

final class WeakCachedBytesSecond extends WeakCachedBytes {

    WeakCachedBytesSecond(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return TextBytes.toBytes("");
    }

}
