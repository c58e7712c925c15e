/*
 * Keeps per-account, per-category RPC timing in one private shared-preferences file. Callers use
 * shouldRefresh to decide whether to run an RPC, markStarted before it and markSucceeded after a
 * success. clearRefreshTimes resets both timestamps so the next check passes.
 * storeRefreshIntervals overrides the default intervals with values from a server plan. Every
 * value is keyed by a prefix, the account and the category name, so accounts and categories never
 * share a slot.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores RPC refresh times and provides an easy interface to fetch the values
 */
public final class RpcRefreshTimes {

    /**
     * For account 3 and FRIENDS the key is "RPC_REFRESH_INTERVAL_MS_3_FRIENDS".
     */
    private static String intervalKey(int accountId, RefreshCategory category) {
        return String.valueOf("RPC_REFRESH_INTERVAL_MS").concat(
                String.valueOf(accountSuffix(accountId))).concat(
                String.valueOf(category.name()));
    }

    private static String accountSuffix(int accountId) {
        // The surrounding underscores separate the account number from the prefix and the category
        // name.
        return "_" + accountId + "_";
    }

    private static void putInterval(SharedPreferences.Editor editor, int accountId,
            RefreshCategory category, long value) {
        editor.putLong(intervalKey(accountId, category), value);
    }

    private static String lastStartKey(int accountId, RefreshCategory category) {
        return String.valueOf("RPC_LAST_START_TIME_MS").concat(
                String.valueOf(accountSuffix(accountId))).concat(
                String.valueOf(category.name()));
    }

    private static void putLastStartTime(SharedPreferences.Editor editor, int accountId,
            RefreshCategory category, long value) {
        editor.putLong(lastStartKey(accountId, category), value);
    }

    private static String lastSucceedKey(int accountId, RefreshCategory category) {
        return String.valueOf("RPC_LAST_SUCCEED_TIME_MS").concat(
                String.valueOf(accountSuffix(accountId))).concat(
                String.valueOf(category.name()));
    }

    private static void putLastSucceedTime(SharedPreferences.Editor editor, int accountId,
            RefreshCategory category, long value) {
        editor.putLong(lastSucceedKey(accountId, category), value);
    }

    public static boolean shouldRefresh(Context context, int accountId,
            RefreshCategory category) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.google.social.android.experimental.adventurelabs.hallway.main.RpcRefreshPrefs", Context.MODE_PRIVATE);
        // With no stored interval, CONTACTS waits 3600000 ms (one hour) and the other categories
        // wait 15000 ms.
        long defaultIntervalMs = category == RefreshCategory.CONTACTS
                ? 3600000L
                : 15000L;
        long intervalMs = prefs.getLong(
                intervalKey(accountId, category),
                defaultIntervalMs);
        // A missing timestamp reads as 0, so a category that never ran passes both checks below.
        long lastStartTimeMs = prefs.getLong(lastStartKey(accountId, category), 0);
        long lastSucceedTimeMs = prefs.getLong(lastSucceedKey(accountId, category), 0);
        long timeNowMs = System.currentTimeMillis();
        // Example: last success at 100000 with a 15000 interval is still too soon at 110000,
        // because 110000 < 115000.
        if (timeNowMs < lastSucceedTimeMs + intervalMs) {
            // Too soon to refresh.
            return false;
        }
        // A start within the last 10000 ms blocks the refresh. For example, a start at 105000
        // blocks up to 115000 inclusive, and 116000 is allowed.
        if (timeNowMs <= lastStartTimeMs + 10000L) {
            // Previous refresh in progress, avoid sending more requests.
            return false;
        }
        return true;
    }

    /**
     * Recording the start time lets shouldRefresh hold back duplicate requests for 10 seconds.
     */
    public static void markStarted(Context context, int accountId, RefreshCategory category) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.google.social.android.experimental.adventurelabs.hallway.main.RpcRefreshPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        putLastStartTime(e, accountId, category, System.currentTimeMillis());
        e.apply();
    }

    /**
     * The interval is measured from this success time, not from the start time.
     */
    public static void markSucceeded(Context context, int accountId, RefreshCategory category) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.google.social.android.experimental.adventurelabs.hallway.main.RpcRefreshPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        putLastSucceedTime(e, accountId, category, System.currentTimeMillis());
        e.apply();
    }

    /**
     * Writing 0 to both timestamps makes the next shouldRefresh true once the interval has passed
     * since the epoch.
     */
    public static void clearRefreshTimes(Context context, int accountId, RefreshCategory category) {
        SharedPreferences prefs = context.getSharedPreferences(
                "com.google.social.android.experimental.adventurelabs.hallway.main.RpcRefreshPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        putLastStartTime(e, accountId, category, 0);
        putLastSucceedTime(e, accountId, category, 0);
        e.apply();
    }

    /**
     * Stores values from a PlanUpdate data structure into the refresh times sharepreferences file.
     */
    public static void storeRefreshIntervals(final Context context, int accountId,
            PlanUpdate planData) {
        // A null plan or an empty interval list writes nothing and keeps the existing intervals.
        if (planData == null || planData.intervals.length == 0) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(
                "com.google.social.android.experimental.adventurelabs.hallway.main.RpcRefreshPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        for (PlanIntervalEntry interval : planData.intervals) {
            // Type 2 sets CONVOS and type 1 sets FRIENDS. Other types are ignored, so CONTACTS is
            // never set from a plan.
            if (interval.type == 2) {
                // Seconds become milliseconds, so 30 seconds is stored as 30000.
                long refreshIntervalMs = interval.intervalSeconds * 1000;
                putInterval(e, accountId, RefreshCategory.CONVOS, refreshIntervalMs);
            } else if (interval.type == 1) {
                long refreshIntervalMs = interval.intervalSeconds * 1000;
                putInterval(e, accountId, RefreshCategory.FRIENDS, refreshIntervalMs);
            }
        }
        // The writes are committed once, asynchronously, and a later entry of the same type
        // overwrites an earlier one.
        e.apply();
    }
}
