/*
 * Flips the account's social menu preference in the private preferences file and shows a toast for
 * the new state.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class WhosDownToggleTask implements Runnable {
    private final Context context;
    private final int accountId;

    public WhosDownToggleTask(Context context, int accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    @Override
    public void run() {
        boolean enabled = WhosDownPreferences.hasSocialMenuEnabled(context, accountId);
        context.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE)
            .edit()
            .putBoolean(WhosDownPreferences.socialMenuEnabledKey(accountId), !enabled)
            .commit();
        // The toast uses the value read before the write: if the menu was enabled, it is now off
        // and the off toast is shown.
        Toast.makeText(context, enabled ? AppStrings.toggleOffToast : AppStrings.toggleOnToast, Toast.LENGTH_SHORT).show();
    }
}
