/*
 * Wraps a cursor over the social-menu plan table and reads the current row's id, update time and
 * plan_data blob. parsePlan turns the blob into StatusData. It returns null for a null blob, and
 * it logs and returns null when parsing fails.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.util.Log;

public final class SocialMenuPlanCursor extends CursorWrapper {
    SocialMenuPlanCursor(Cursor cursor) {
        super(cursor);
    }

    public String getPlanId() {
        return getString(getColumnIndex("_id"));
    }

    public StatusData parsePlan() {
        byte[] blob = getBlob(getColumnIndex("plan_data"));
        if (blob != null) {
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                return StatusData.parseFrom(blob);
            } catch (ProtoParseException e) {
                if (Log.isLoggable("SocialMenuPlanDbHelper", Log.ERROR)) {
                    String str = "Failed to deserialize PlanData for plan ";
                    String valueOf = String.valueOf(getPlanId());
                    Log.e("SocialMenuPlanDbHelper", valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
                }
            }
        }
        return null;
    }

    /**
     * Reads the column that savePlans fills from the plan's updateTime and that queryAllPlans
     * sorts by.
     */
    public long getLastUpdateTime() {
        return getLong(getColumnIndex("plan_last_update_time_ms"));
    }
}
