/*
 * Event that does nothing on initialize, takes its account name from the given source, and always
 * reports itself as not a foreground crash, which toString includes.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

public final class CrashEvent implements AnalyticsEvent {
	public boolean isForegroundCrash()
	{
		return false;
	}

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
		return String.format(Locale.US, "CrashEvent isForegroundCrash=%b",
			this.isForegroundCrash());
	}
}
