/*
 * Marker ResultBase subtype that ProfileCallbackA implements.
 */
package unnamed;

public interface ProfileCallbackBase extends ResultBase {
}
