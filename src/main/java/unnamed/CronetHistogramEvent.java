/*
 * Event with no setup, an account name from the given source, a fixed string form, and getBytes
 * returning null, so callers get no payload bytes.
 */
package unnamed;

import android.content.Context;

public final class CronetHistogramEvent implements AnalyticsEvent {

	@Override
	public String resolveAccountName(Context context, AccountNameSource accountNameSource)
	{
		return accountNameSource.getAccountName(context);
	}

	@Override
	public void initialize(Context context) {
	}

	@Override
	public String toString()
	{
		return "CronetHistogramEvent";
	}

	public byte[] getBytes() {
		return null;
	}
}
