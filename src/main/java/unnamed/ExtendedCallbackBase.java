/*
 * Marker subinterface of Callback that declares no methods of its own.
 */
package unnamed;

public interface ExtendedCallbackBase extends Callback {
}
