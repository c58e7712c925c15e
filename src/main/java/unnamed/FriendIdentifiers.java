package unnamed;

import android.text.TextUtils;

/**
 * Builds and reads FriendIdentifier messages.
 */
public final class FriendIdentifiers {
    private FriendIdentifiers() {}

    /** An identifier holding the gaia id, or null when the id is empty. */
    public static FriendIdentifier fromGaiaId(String gaiaId) {
        if (TextUtils.isEmpty(gaiaId)) {
            return null;
        }
        FriendIdentifier identifier = new FriendIdentifier();
        identifier.gaiaId = gaiaId;
        return identifier;
    }

    /** An identifier holding the phone number, or null when the number is empty. */
    public static FriendIdentifier fromPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }
        FriendIdentifier identifier = new FriendIdentifier();
        identifier.phoneNumber = phoneNumber;
        return identifier;
    }

    public static String getGaiaId(FriendIdentifier identifier) {
        return identifier.gaiaId;
    }

    public static String getPhoneNumber(FriendIdentifier identifier) {
        return identifier.phoneNumber;
    }
}
