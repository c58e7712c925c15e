/*
 * Supplies the current PreferenceScreen; PreferencesPresenter implements it.
 */
package unnamed;

import com.google.android.libraries.social.settings.PreferenceScreen;

public interface ScreenProvider {
	PreferenceScreen getScreen();
}
