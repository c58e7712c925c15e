/*
 * Empty TokenProvider implementation with no members, extended by TokenProviderImpl.
 */
package unnamed;

public class BaseTokenProvider
                implements TokenProvider {

}
