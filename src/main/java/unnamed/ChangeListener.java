/*
 * Callback with one no-argument method; PreferenceHost.notifyListeners calls it on each registered
 * listener.
 */
package unnamed;

public interface ChangeListener
{
	void onChanged();
}
