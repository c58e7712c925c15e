/*
 * Back-press hook; returning true stops dispatch to later observers.
 */
package unnamed;

public interface BackPressHandler {
	boolean onBackPressed();
}
