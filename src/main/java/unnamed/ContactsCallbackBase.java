package unnamed;

/**
 * Concrete final DefaultResult that is also a ResultBase; keeps no options state.
 */
final class ContactsCallbackBase extends DefaultResult implements ResultBase {
    public ContactsCallbackBase(ContactsOptions contactsOptions) {
    }
}
