/*
 * DefaultResult that is an ImageCallbackBase2; it keeps nothing from its ImageOptions.
 */
package unnamed;

final class ImageCallback extends DefaultResult implements ImageCallbackBase2 {
    public ImageCallback(ImageOptions imageOptions) {
    }
}
