/*
 * Marker ResultBase subtype that ContactsSearchCallback implements.
 */
package unnamed;

public interface SearchCallbackBase extends ResultBase {
}
