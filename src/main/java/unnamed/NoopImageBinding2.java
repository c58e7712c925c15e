/*
 * Empty ImageBinding2 that ComponentFactory.createImageDefault returns.
 */
package unnamed;

public final class NoopImageBinding2 implements ImageBinding2 {
}
