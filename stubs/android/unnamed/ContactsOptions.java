/*
 * Stand-in for Google Play services: a contacts result of the people API, taken by ContactsCallbackBase.
 */
package unnamed;

public interface ContactsOptions extends Result {
}
