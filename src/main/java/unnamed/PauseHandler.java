/*
 * Pause hook; every implementing observer is called in registration order.
 */
package unnamed;

public interface PauseHandler  {
	void onPause();
}
