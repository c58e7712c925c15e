/*
 * Turns a tapped setting id into its action. Ids 1 and 2 open fixed web pages through the
 * fragment's openUrl, which builds a VIEW intent. Id 3 starts LicenseMenuActivity, and id 4 starts
 * a developer settings activity for the account id from SettingsStore.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.libraries.social.licenses.LicenseMenuActivity;

final class SettingsItemClickListener implements AdapterView.OnItemClickListener {
    private AccountSettingsFragment fragment;

    SettingsItemClickListener(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Items are the boxed ids from SettingsAdapter's array, so the position is first mapped to
        // its id.
        int setting = ((Integer) adapterView.getItemAtPosition(position)).intValue();
        switch (setting) {
            case 1:
                fragment.openUrl("http://www.google.com/intl/en/policies/privacy/");
                break;
            case 2:
                fragment.openUrl("http://www.google.com/intl/en/policies/terms/");
                break;
            case 3:
                fragment.a(new Intent(fragment.j(), LicenseMenuActivity.class));
                break;
            case 4:
                fragment.a(HallwayIntents.createActivityIntent(fragment.j(), "com.google.social.android.experimental.adventurelabs.hallway.main.DeveloperSettingsActivity", fragment.binder.get(SettingsStore.class).getAccountId()));
                break;
            // Any other id throws, so every id added to SETTING_IDS needs a case here.
            default:
                throw new IllegalArgumentException("Unsupported setting ID: " + setting);
        }
    }
}
