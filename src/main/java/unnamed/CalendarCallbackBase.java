/*
 * Marker subtype of ResultBase with no methods; ProfileCallbackB implements it.
 */
package unnamed;

public interface CalendarCallbackBase extends ResultBase {
}
