/*
 * Marker ResultBase subtype that ImageCallback implements and ImageFactory returns.
 */
package unnamed;

public interface ImageCallbackBase2 extends ResultBase {
}
