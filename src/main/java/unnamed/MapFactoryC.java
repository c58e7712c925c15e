/*
 * Converts ImageOptionsB into a new ImageCallbackB on each call, typed as ImageCallbackBase.
 */
package unnamed;

final class MapFactoryC implements ResultConverter<ImageCallbackBase, ImageOptionsB> {
    @Override
    public ImageCallbackBase convert(ImageOptionsB imageOptionsB) {
        return new ImageCallbackB(imageOptionsB);
    }
}
