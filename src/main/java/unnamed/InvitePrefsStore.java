/*
 * Keeps a per-account set of invitation protos in shared preferences. Each proto is serialized,
 * Base64-encoded and stored in a string set under INVITATIONS_ followed by the account id. Adding,
 * popping and clearing each load the whole set, change it in memory and write it back. They are
 * synchronized on the class, so concurrent calls through it do not lose updates.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

public final class InvitePrefsStore {

    // Removes one stored invitation and returns it, or null if none is stored.
    static synchronized InvitationProto popInvitation(Context context, int accountId) {
        Set<InvitationProto> invitationSet = loadInvitations(context, accountId);
        if (invitationSet.isEmpty()) {
            return null;
        }
        // Which element is popped depends on HashSet iteration order, not on insertion order.
        InvitationProto invitation = invitationSet.iterator().next();
        invitationSet.remove(invitation);
        saveInvitations(context, accountId, invitationSet);
        return invitation;
    }

    static synchronized void addInvitation(Context context, int accountId,
            InvitationProto invitation) {
        Set<InvitationProto> invitationSet = loadInvitations(context, accountId);
        invitationSet.add(invitation);
        saveInvitations(context, accountId, invitationSet);
    }

    private static Set<InvitationProto> loadInvitations(Context context, int accountId) {
        Set<InvitationProto> invitationSet = new HashSet();
        for (String invitationStr : getInvitationStrings(context, accountId)) {
            InvitationProto invitation = decodeInvitation(invitationStr);
            // Strings that fail to decode are dropped here, so the next save also removes them
            // from storage.
            if (invitation != null) {
                invitationSet.add(invitation);
            }
        }
        return invitationSet;
    }

    private static void saveInvitations(Context context, int accountId,
            Set<InvitationProto> invitations) {
        Set<String> encodedInvitations = new HashSet();
        for (InvitationProto invitation : invitations) {
            // Flag 0 is Base64.DEFAULT, the same flag decodeInvitation uses.
            encodedInvitations.add(Base64.encodeToString(ProtoUtil.toByteArray(invitation), 0));
        }
        // apply writes to disk asynchronously. A load right afterwards already sees the new set in
        // the in-memory preferences.
        context
                .getSharedPreferences(
                        "com.google.social.android.experimental.adventurelabs.hallway.invite" +
                                ".InvitePrefs",
                        0)
                .edit()
                .putStringSet(getPrefsKey(accountId), encodedInvitations)
                .apply();
    }

    public static synchronized void clearInvitations(Context context, int accountId) {
        // Stores an empty set rather than removing the key.
        saveInvitations(context, accountId, new HashSet());
    }

    private static InvitationProto decodeInvitation(String invitationStr) {
        try {
            return (InvitationProto) ProtoUtil
                    .mergeFrom(new InvitationProto(), Base64.decode(invitationStr, 0));
        } catch (InvalidProtoException e) {
            LogUtil
                    .logAtLevel("InvitePrefs", 6, "Invalid Invitation protocol buffer.", e);
            return null;
        }
    }

    public static Set<String> getInvitationStrings(Context context, int accountId) {
        // Returns an empty set when the key is absent. Per SharedPreferences rules, the returned
        // set must not be modified.
        return context
                .getSharedPreferences(
                        "com.google.social.android.experimental.adventurelabs.hallway.invite" +
                                ".InvitePrefs",
                        0)
                .getStringSet(getPrefsKey(accountId), new HashSet());
    }

    private static String getPrefsKey(int accountId) {
        // Account 7 gives the key INVITATIONS_7.
        return "INVITATIONS_" + accountId;
    }
}
