/*
 * WhosDownController calls this with the new or restored down flag.
 */
package unnamed;

public interface DownStateListener {
	public void onDownChanged(boolean down);
}
