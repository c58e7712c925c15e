/*
 * Event with no setup work that takes its account name from the given source and always prints its
 * count as 0.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class CounterEvent implements AnalyticsEvent {

	@Override
	public void initialize(Context context) {
	}

	@Override
	public String resolveAccountName(Context context, AccountNameSource accountNameSource)
	{
		return accountNameSource.getAccountName(context);
	}

	@Override
	public String toString()
	{
		// Locale.US keeps the digit formatting the same whatever the device locale is.
		return String.format(Locale.US, "CounterEvent: %d",
			Integer.valueOf(0));
	}
}
