/*
 * DefaultResult that is an ImageCallbackBase; MapFactoryC creates it from ImageOptionsB.
 */
package unnamed;

final class ImageCallbackB extends DefaultResult implements ImageCallbackBase {
    public ImageCallbackB(ImageOptionsB imageOptionsB) {
    }
}
