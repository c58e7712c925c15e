/*
 * Holds the context and SharedPreferences file for a preference hierarchy, along with the root
 * screen, change listeners and open dialogs. The prefs file name defaults to the package name plus
 * "_preferences"; the file is opened lazily in private mode and reopened after setPrefsName.
 * notifyListeners calls every listener from a copy of the list, then dismisses and forgets all
 * tracked dialogs. The listener and dialog lists are guarded by the object's lock, while callbacks
 * and dismiss run outside it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.android.libraries.social.settings.PreferenceScreen;

import java.util.ArrayList;
import java.util.List;

public final class PreferenceHost
{
	private Context context;
	private String prefsName;
	private SharedPreferences prefs;
	private PreferenceScreen rootScreen;
	private List<ChangeListener> listeners;
	private List<DialogInterface> dialogs;
	private PreferenceFilter filter;
	/**
	 * Source of ids for nextId; starts at 0 and rises by one per call.
	 */
	private long counter = 0L;
	
	public PreferenceHost(Activity ctx)
	{
		this.context = ctx;
		this.setPrefsName(PreferenceHost.defaultPrefsName(ctx));
	}
	
	public PreferenceScreen createScreen(Context context)
	{
		PreferenceScreen screen = new PreferenceScreen(context, null);
		screen.a(this);
		
		return screen;
	}
	
	/**
	 * Post-increment under the lock: the first caller gets 0 and the next gets 1, so no two
	 * callers share a value.
	 */
	long nextId()
	{
		synchronized (this)
		{
			return this.counter++;
		}
	}
	
	public void setPrefsName(String name)
	{
		this.prefsName = name;
		// Dropping the cached prefs makes getPrefs open the newly named file on next use.
		this.prefs = null;
	}
	
	public SharedPreferences getPrefs()
	{
		if (this.prefs == null)
		{
			this.prefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
		}
		
		return this.prefs;
	}
	
	public static SharedPreferences prefsFor(Context ctx)
	{
		return ctx.getSharedPreferences(
			PreferenceHost.defaultPrefsName(ctx), Context.MODE_PRIVATE);
	}
	
	private static String defaultPrefsName(Context ctx)
	{
		// A package named a.b gives a.b_preferences.
		return String.valueOf(ctx.getPackageName()).concat("_preferences");
	}
	
	PreferenceScreen getRootScreen() {
		return this.rootScreen;
	}
	
	boolean setRootScreen(PreferenceScreen screen)
	{
		// Returns whether the root actually changed; setting the same screen again reports false.
		if (screen != this.rootScreen)
		{
			this.rootScreen = screen;
			return true;
		}
		
		return false;
	}
	
	public PreferenceItem findPreference(CharSequence key)
	{
		// Null until a root screen has been set.
		return this.rootScreen == null ? null : this.rootScreen.a(key);
	}
	
	SharedPreferences.Editor edit()
	{
	    return this.getPrefs().edit();
	}
	
	boolean isActive()
	{
		return true;
	}
	
	void lockState()
	{
		synchronized (this)
		{
		}
	}
	
	void unlockState()
	{
		synchronized (this)
		{
		}
	}
	
	void addListener(ChangeListener listener)
	{
		synchronized (this)
		{
			if (this.listeners == null)
			{
				this.listeners = new ArrayList<ChangeListener>();
			}
			
			// Duplicates are ignored, so a listener is called once per notification.
			if (!this.listeners.contains(listener))
			{
				this.listeners.add(listener);
			}
		}
	}
	
	void removeListener(ChangeListener listener)
	{
		synchronized (this)
		{
			if (this.listeners != null)
			{
				this.listeners.remove(listener);
			}
		}
	}
	
	void notifyListeners()
	{
		List<ChangeListener> listeners = null;
		synchronized (this)
		{
			if (this.listeners != null)
			{
				// Copying under the lock lets listeners add or remove themselves during onChanged
				// without disturbing this loop.
				listeners = new ArrayList<ChangeListener>(this.listeners);
			}
		}
		
		if (listeners != null)
		{
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			{
				listeners.get(i).onChanged();
			}
		}
		
		this.dismissDialogs();
	}
	
	public void trackDialog(DialogInterface dialog)
	{
		synchronized (this)
		{
			if (this.dialogs == null)
			{
				this.dialogs = new ArrayList<DialogInterface>();
			}
			
			// Duplicates are kept, so a dialog tracked twice is dismissed twice.
			this.dialogs.add(dialog);
		}
	}
	
	public void untrackDialog(DialogInterface dialog)
	{
		synchronized (this)
		{
			if (this.dialogs != null)
			{
				this.dialogs.remove(dialog);
			}
		}
	}
	
	private void dismissDialogs()
	{
		ArrayList<DialogInterface> list = null;
		synchronized (this)
		{
			if (this.dialogs == null)
			{
				return;
			}
			
			list = new ArrayList<DialogInterface>(this.dialogs);
			// Cleared under the lock before the dismissals, which run outside it.
			this.dialogs.clear();
		}
		
		// Dismisses in reverse order, newest first.
		for (int i = list.size() - 1; i >= 0; i--)
		{
			list.get(i).dismiss();
		}
	}
	
	void setFilter(PreferenceFilter filter)
	{
		this.filter = filter;
	}
	
	PreferenceFilter getFilter() {
		return this.filter;
	}
}
