/*
 * Marker ResultBase subtype that ProfileCallbackC implements.
 */
package unnamed;

public interface MapCallbackBase extends ResultBase {
}
