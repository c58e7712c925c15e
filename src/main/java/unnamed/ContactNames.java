package unnamed;

import android.text.TextUtils;

/**
 * Display names from contact details.
 */
final class ContactNames {
    private ContactNames() {}

    /** The given and family name joined by a space, or the one of them that is set. */
    static String format(ContactInfo contact) {
        if (TextUtils.isEmpty(contact.familyName)) {
            return contact.givenName;
        }
        return TextUtils.isEmpty(contact.givenName) ? contact.familyName : contact.givenName + " " + contact.familyName;
    }
}
