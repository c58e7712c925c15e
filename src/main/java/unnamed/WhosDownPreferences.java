/*
 * Static accessors for one private shared preferences file that holds per-account app state. Most
 * keys are a fixed prefix followed by the account id, built by the key methods here and used by
 * other classes that write through getPrefsEditor. Readers fall back to defaults such as 0, -1,
 * false or null when an entry is missing. The foreground conversation plan id is the exception,
 * stored under one key for all accounts.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public final class WhosDownPreferences {

    /**
     * Returns a fresh editor on each call; changes take effect only after the caller commits or
     * applies them.
     */
    public static SharedPreferences.Editor getPrefsEditor(Context ctx) {
        return ctx.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).edit();
    }

    public static boolean isUserDown(Context ctx, int accountId) {
        // Down means now is strictly before the stored end time, and with no entry the end time is
        // 0, so the user is not down. For example, an end time of 1,000,000 ms gives true at
        // 999,999 ms and false at 1,000,000 ms.
        return System.currentTimeMillis() < getUserDownEndTime(ctx, accountId);
    }

    public static long getUserDownEndTime(Context ctx, int accountId) {
        return ctx.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).getLong(endTimeKey(accountId), 0L);
    }

    public static String getUserDownStatus(Context ctx, int accountId) {
        // A missing status falls back to StatusTextFormatter's default text rather than null.
        return ctx.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).getString(statusKey(accountId), StatusTextFormatter.defaultStatusText(ctx));
    }

    public static String statusKey(int accountId) {
        // Keys append the decimal account id, so account 7 gives "USER_DOWN_STATUS_accountid_7"
        // and account -1 gives "USER_DOWN_STATUS_accountid_-1". Each key method below follows the
        // same pattern with its own prefix.
        String value = "USER_DOWN_STATUS_accountid_";
        return value + accountId;
    }

    public static String endTimeKey(int accountId) {
        String value = "USER_DOWN_END_TIME_MS_accountid_";
        return value + accountId;
    }

    public static String unreadMessagesKey(int accountId) {
        String value = "USER_HAS_UNREAD_MESSAGES_accountid_";
        return value + accountId;
    }

    public static String friendGroupIdKey(int accountId) {
        String value = "FRIEND_GROUP_ID_accountid_";
        return value + accountId;
    }

    public static String reachabilityKey(int accountId) {
        String value = "SEEN_REACHABILITY_accountid_";
        return value + accountId;
    }

    public static String seenInviteInterstitialKey(int accountId) {
        String str = "SEEN_INVITE_FRIENDS_INTERSTITIAL_accountid_";
        return str + accountId;
    }

    static String seenSelectiveBroadcastKey(int accountId) {
        String str = "SEEN_SELECTIVE_BROADCAST_PROMO_accountid_";
        return str + accountId;
    }

    public static String personDataKey(int accountId) {
        String str = "HAS_PERSON_DATA_accountid_";
        return str + accountId;
    }

    public static String skipInviteInterstitialKey(int accountId) {
        String str = "SKIP_INVITE_FRIENDS_INTERSTITIAL_accountid_";
        return str + accountId;
    }

    public static String broadcastPopupKey(int accountId) {
        String str = "BROADCAST_POPUP_MESSAGE_accountid_";
        return str + accountId;
    }

    public static String verifiedPhoneKey(int accountId) {
        String str = "VERIFIED_PHONE_NUMBER_accountid_";
        return str + accountId;
    }

    public static String userConsentTextKey(int accountId) {
        String str = "USER_CONSENT_TEXT_accountid_";
        return str + accountId;
    }

    public static String userConsentEnumKey(int accountId) {
        String str = "USER_CONSENT_TEXT_ENUM_VALUE_accountid_";
        return str + accountId;
    }

    /**
     * This key holds the Base64-encoded serialized ConversationList that getKnownPlans reads and
     * HallwayNotificationHandler rewrites.
     */
    public static String knownPlanIdsKey(int accountId) {
        String str = "KNOWN_PLAN_IDS_accountid_";
        return str + accountId;
    }

    public static String lastSeenRequestsTimeKey(int accountId) {
        String str = "USER_LAST_SEEN_INCOMING_FRIEND_REQUESTS_TIME_MS_accountid_";
        return str + accountId;
    }

    public static String inviteDeepLinkKey(int accountId) {
        String str = "INVITE_DEEP_LINK_URI_accountid_";
        return str + accountId;
    }

    public static String socialMenuEnabledKey(int accountId) {
        String str = "SOCIAL_MENU_ENABLED_accountid_";
        return str + accountId;
    }

    public static long getFriendGroupId(Context ctx, int accountId) {
        // A value of -1 marks an absent friend group id, which hasFriendGroupId tests for.
        return ctx.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).getLong(friendGroupIdKey(accountId), -1L);
    }

    public static boolean hasFriendGroupId(Context ctx, int accountId) {
        return getFriendGroupId(ctx, accountId) != -1;
    }

    public static boolean hasPersonData(Context ctx, int accountId) {
        return ctx.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).getBoolean(personDataKey(accountId), false);
    }

    public static void setForegroundActiveConvoPlanId(SharedPreferences.Editor editor, String convoPlanId) {
        // Writes only into the caller's editor, under one key for all accounts, so the caller must
        // commit or apply. HallwayNotificationHandler reads this key to suppress notifications for
        // the open conversation.
        editor.putString("FOREGROUND_ACTIVE_CONVO_PLAN_ID", convoPlanId);
    }

    public static boolean hasSeenInviteFriendsInterstitial(Context ctx, int accountId) {
        return ctx.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).getBoolean(seenInviteInterstitialKey(accountId), false);
    }

    public static boolean shouldSkipInviteInterstitial(Context ctx, int accountId) {
        return ctx.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).getBoolean(skipInviteInterstitialKey(accountId), false);
    }

    public static void setBroadcastPopupMessage(Context ctx, int accountId, String message) {
        // Uses commit, so the write finishes before returning; a null message removes the entry.
        ctx.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).edit().putString(broadcastPopupKey(accountId), message).commit();
    }

    public static String getVerifiedPhoneNumber(Context ctx, int accountId) {
        // Returns null when no number is stored.
        return ctx.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).getString(verifiedPhoneKey(accountId), null);
    }

    public static ConversationList getKnownPlans(Context ctx, int accountId) {
        ConversationList parsedPlans;
        // Decodes Base64 with default flags, matching the encoding in HallwayNotificationHandler,
        // then parses the bytes into a new ConversationList.
        String plans = ctx.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).getString(knownPlanIdsKey(accountId), null);
        if (plans == null) {
            parsedPlans = null;
        } else {
            try {
                parsedPlans = ProtoUtil.mergeFrom(new ConversationList(), Base64.decode(plans, 0));
            } catch (InvalidProtoException e) {
                LogUtil.logAtLevel("WhosDownPrefs", 6, "Invalid protocol buffer.", e);
                parsedPlans = null;
            }
        }
        return parsedPlans;
    }

    public static boolean hasSocialMenuEnabled(Context ctx, int accountId) {
        // Defaults to false, so HallwayIntents opens the main screen until the flag is stored as
        // true.
        return ctx.getSharedPreferences("com.google.social.android.experimental.adventurelabs.hallway.main.WhosDownPrefs", Context.MODE_PRIVATE).getBoolean(socialMenuEnabledKey(accountId), false);
    }
}
