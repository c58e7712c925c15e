/*
 * ImageComponentBaseB whose static initializer creates and discards ImageFactoryA and
 * ImageFactoryB.
 */
package unnamed;

final class ImageComponentB implements ImageComponentBaseB {
    static {
        new ImageFactoryA();
        new ImageFactoryB();
    }
}
