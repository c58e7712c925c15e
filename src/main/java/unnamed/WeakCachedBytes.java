/*
 * Keeps a subclass's createBytes result only weakly, and rebuilds it under a lock whenever the
 * collector has cleared it.
 */
package unnamed;

import java.lang.ref.WeakReference;

abstract class WeakCachedBytes extends TextBytes {

    /**
     * Every instance starts with a cleared reference, so the first getCachedBytes call builds the
     * bytes.
     */
    private static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);

    private WeakReference<byte[]> cache = EMPTY_REF;

    WeakCachedBytes(byte[] bytes) {
        super(bytes);
    }

    @Override
    byte[] getCachedBytes() {
        synchronized (this) {
            byte[] cachedBytes = cache.get();

            // Recreate the bytes once the weakly held copy has been collected
            if (cachedBytes == null) {
                cachedBytes = createBytes();
                cache = new WeakReference<>(cachedBytes);
            }
            return cachedBytes;
        }
    }

    protected abstract byte[] createBytes();

}
