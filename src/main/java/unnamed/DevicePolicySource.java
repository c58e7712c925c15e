package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;

import java.util.List;

/**
 * The device's own policy: enabled while the device lets apps sync their accounts by themselves,
 * restricted while a device administrator enforces its policies on the device.
 */
final class DevicePolicySource implements PolicySource {
    private final DevicePolicyManager devicePolicy;

    DevicePolicySource(Context context) {
        devicePolicy = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    @Override
    public boolean isSourceEnabled() {
        return ContentResolver.getMasterSyncAutomatically();
    }

    @Override
    public boolean isSourceRestricted() {
        List<ComponentName> admins = devicePolicy.getActiveAdmins();
        return admins != null && !admins.isEmpty();
    }
}
