/*
 * Non-final ContactsComponentBase whose static initializer creates and discards a ContactsFactory;
 * DefaultContactsComponent extends it.
 */
package unnamed;

public class ContactsComponent implements ContactsComponentBase {
    static {
        new ContactsFactory();
    }
}
