/*
 * Final ContactsComponent that ComponentFactory.createContactsComponent returns.
 */
package unnamed;

public final class DefaultContactsComponent extends ContactsComponent {
}
