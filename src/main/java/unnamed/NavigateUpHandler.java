/*
 * Navigate-up hook; returning true stops dispatch to later handlers.
 */
package unnamed;

public interface NavigateUpHandler {
	boolean onNavigateUp();
}
