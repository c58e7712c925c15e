/*
 * DefaultResult that is also a SearchCallbackBase; it keeps nothing from its SearchOptions.
 */
package unnamed;

public final class ContactsSearchCallback extends DefaultResult implements SearchCallbackBase {
    public ContactsSearchCallback(SearchOptions searchOptions) {
    }
}
