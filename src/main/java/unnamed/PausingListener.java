/*
 * Called by dispatchPause on each implementing observer, after the save and restore callbacks are
 * removed.
 */
package unnamed;

public interface PausingListener {
	void onPausing();
}
