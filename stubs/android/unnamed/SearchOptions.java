/*
 * Stand-in for Google Play services: a contacts search result of the people API, wrapped by ContactsFactory.
 */
package unnamed;

public interface SearchOptions extends Result {
}
