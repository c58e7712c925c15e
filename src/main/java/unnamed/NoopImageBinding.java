/*
 * Empty ImageBinding that ComponentFactory.createImageNoop returns.
 */
package unnamed;

public final class NoopImageBinding implements ImageBinding {
}
