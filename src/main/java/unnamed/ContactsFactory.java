/*
 * Converts SearchOptions into a new ContactsSearchCallback on each call, returned as a
 * SearchCallbackBase.
 */
package unnamed;

final class ContactsFactory implements ResultConverter<SearchCallbackBase, SearchOptions> {
    @Override
    public SearchCallbackBase convert(SearchOptions searchOptions) {
        return new ContactsSearchCallback(searchOptions);
    }
}
