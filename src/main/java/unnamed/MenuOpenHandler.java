/*
 * Reports whether a menu is open; the first true answer ends the scan.
 */
package unnamed;

public interface MenuOpenHandler {
	boolean isOpen();
}
