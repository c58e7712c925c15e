/*
 * The byte source placed in DefaultSources, whose cache is rebuilt through TextBytes.toBytes on a
 * fixed string.
 */
package unnamed;

final class WeakCachedBytesThird extends WeakCachedBytes {

    WeakCachedBytesThird(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return TextBytes.toBytes("");
    }

}
