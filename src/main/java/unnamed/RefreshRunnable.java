/*
 * Runnable that rebuilds the given PreferenceListAdapter; the adapter posts one through its
 * handler so that refreshes coalesce.
 */
package unnamed;

final class RefreshRunnable implements Runnable
{
	private PreferenceListAdapter adapter;
	
	RefreshRunnable(PreferenceListAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	@Override
	public void run()
	{
		this.adapter.rebuild();
	}
}
