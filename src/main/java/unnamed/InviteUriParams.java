/*
 * Reads the display name, owner id and avatar from an invite URI's query parameters dn, oid and
 * av. A null URI or a missing parameter gives null.
 */
package unnamed;

import android.net.Uri;

public final class InviteUriParams {
    public static String getDisplayName(Uri inviteUri) {
        return inviteUri == null ? null : inviteUri.getQueryParameter("dn");
    }

    public static String getOwnerId(Uri inviteUri) {
        return inviteUri == null ? null : inviteUri.getQueryParameter("oid");
    }

    public static String getAvatar(Uri inviteUri) {
        return inviteUri == null ? null : inviteUri.getQueryParameter("av");
    }
}
