/*
 * Menu-closed hook; all listeners are called and the results are combined by OR.
 */
package unnamed;

public interface MenuClosedListener {
	boolean onMenuClosed();
}
