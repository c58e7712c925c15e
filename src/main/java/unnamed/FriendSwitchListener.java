/*
 * Forwards a switch's checked state to ConfigStore as the enable-all-experiments flag.
 */
package unnamed;

import android.widget.CompoundButton;

final class FriendSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private ConfigStore configStore;

    FriendSwitchListener(ConfigStore configStore) {
        this.configStore = configStore;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.configStore.setEnableAllExperiments(z);
    }
}
