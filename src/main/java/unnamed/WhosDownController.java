/*
 * Holds the in-memory down flag for the current account and notifies the registered
 * DownStateListeners. On state restore it reads the flag from the private preferences file under
 * the account's unreadMessagesKey and notifies listeners even if the value is unchanged. setDown
 * notifies only on a change and then commits the new value under the same key. The SettingsStore
 * arrives in onAttachBinder and must be set before either method reads the account id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class WhosDownController implements Lifecycle, RestoreStateListener, Pausable {
	private SettingsStore account;
	private boolean enabled;
	private final List<DownStateListener> listeners = new ArrayList<>();
	private final Activity activity;

	public WhosDownController(final Activity activity, final LifecycleDispatcher lifecycleDispatcher) {
		this.activity = activity;
		lifecycleDispatcher.addObserver(this);
	}

	public WhosDownController attach(final Injector injector) {
		injector.bind(WhosDownController.class, this);
		return this;
	}

	@Override
	public void onAttachBinder(Context context, Injector injector, Bundle bundle) {
		account = injector.get(SettingsStore.class);
	}

	@Override
	public void onRestoreState(final Bundle savedInstanceState) {
		final Context appContext = activity.getApplicationContext();
		final int accountId = account.getAccountId();
		this.notifyIfChanged(appContext.getSharedPreferences(
			"com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs",
				Context.MODE_PRIVATE).getBoolean(
			WhosDownPreferences.unreadMessagesKey(accountId), false),
			true /* forceNotify */);
	}

	public void setDown(final boolean down) {
		notifyIfChanged(down, false);

		final Context appContext = activity.getApplicationContext();
		final int accountId = account.getAccountId();
		WhosDownPreferences
			.getPrefsEditor(appContext)
			.putBoolean(WhosDownPreferences.unreadMessagesKey(accountId), down)
			.commit();
	}

	public boolean isDown() {
		return enabled;
	}

	public void addListener(final DownStateListener listener) {
		// Duplicates are ignored, so each listener is called at most once per notification.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(final DownStateListener listener) {
		listeners.remove(listener);
	}

	private void notifyIfChanged(final boolean newState, final boolean forceNotify) {
		// Example: with enabled false, a restored false with forceNotify true still calls every
		// listener with false.
		if (enabled != newState || forceNotify) {
			enabled = newState;
			for (final DownStateListener listener : listeners) {
				listener.onDownChanged(newState);
			}
		}
	}
}
