/*
 * ImageComponentBase whose static initializer creates and discards one ImageFactory.
 */
package unnamed;

final class ImageComponent implements ImageComponentBase {
    static {
        new ImageFactory();
    }

    public ImageComponent() {
    }
}
