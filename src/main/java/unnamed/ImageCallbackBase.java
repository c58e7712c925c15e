/*
 * Marker ResultBase subtype that ImageCallbackB implements and MapFactoryC returns.
 */
package unnamed;

public interface ImageCallbackBase extends ResultBase {
}
