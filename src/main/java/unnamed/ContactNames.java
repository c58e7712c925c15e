package unnamed;

import android.text.TextUtils;

/**
 * Names a person from the contact info of a friend request.
 */
final class ContactNames {

    private ContactNames() {}

    /** The display name, else the phone number in national form, else null. */
    static String format(ContactInfo contact) {
        if (!TextUtils.isEmpty(contact.displayName)) {
            return contact.displayName;
        }
        return TextUtils.isEmpty(contact.phoneNumber) ? null : PhoneNumberHelper.toNational(contact.phoneNumber);
    }
}
