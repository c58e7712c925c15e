/*
 * Event with no setup whose account name comes from the given source and whose value and count are
 * always zero.
 */
package unnamed;

import android.content.Context;

public final class LongEvent implements AnalyticsEvent {
	@Override
	public void initialize(Context context) {
	}

	@Override
	public String resolveAccountName(Context context, AccountNameSource accountNameSource)
	{
		return accountNameSource.getAccountName(context);
	}

	public long getValue() {
		return 0L;
	}

	public int getCount() {
		return 0;
	}
}
