/*
 * Builds the PlanInfo sent with plan requests. It holds the default time zone's current offset
 * from UTC in milliseconds, plus feature 1 when the account has the social menu enabled.
 */
package unnamed;

import android.content.Context;

import java.util.TimeZone;

public final class PlanInfoFactory {
    public static PlanInfo createPlanInfo(Context context, int accountId) {
        PlanInfo planInfo = new PlanInfo();
        planInfo.timezoneOffsetMs = (long) TimeZone.getDefault().getOffset(System.currentTimeMillis());
        if (WhosDownPreferences.hasSocialMenuEnabled(context, accountId)) {
            planInfo.features = new int[]{1};
        }
        return planInfo;
    }
}
