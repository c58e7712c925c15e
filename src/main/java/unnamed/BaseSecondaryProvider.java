/*
 * Empty SecondaryProvider implementation with no members, extended by SecondaryProviderImpl.
 */
package unnamed;

public class BaseSecondaryProvider
                implements SecondaryProvider {

}
