package unnamed;

/**
 * Concrete final DefaultResult that is also a Callback; keeps no options state.
 */
final class ContactsCallbackBase extends DefaultResult implements Callback {
    public ContactsCallbackBase(ContactsOptions contactsOptions) {
    }
}
