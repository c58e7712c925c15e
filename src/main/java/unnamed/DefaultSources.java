/*
 * Builds, once at class load, a shared one-slot array holding a weakly cached byte source.
 */
package unnamed;

final class DefaultSources {

    static final TextBytes sources[];

    static {
        sources = new TextBytes[1];

        WeakCachedBytesThird source = new WeakCachedBytesThird(TextBytes.toBytes(""));
        sources[0] = source;
    }

}
