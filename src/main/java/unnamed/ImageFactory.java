/*
 * Converts ImageOptions into a new ImageCallback on each call, typed as ImageCallbackBase2.
 */
package unnamed;

final class ImageFactory implements ResultConverter<ImageCallbackBase2, ImageOptions> {
    @Override
    public ImageCallbackBase2 convert(ImageOptions imageOptions) {
        return new ImageCallback(imageOptions);
    }
}
