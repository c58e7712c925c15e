/*
 * Event with no setup that returns a null name and a zero count, and takes its account name from
 * the given source.
 */
package unnamed;

import android.content.Context;

public final class NullEventSource implements AnalyticsEvent {

	public String getName()
	{
		return null;
	}

	public int getCount()
	{
		return 0;
	}

	@Override
	public void initialize(Context context)
	{
	}

	@Override
	public String resolveAccountName(Context context, AccountNameSource accountNameSource)
	{
		return accountNameSource.getAccountName(context);
	}
}
