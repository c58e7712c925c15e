/*
 * Empty TertiaryProvider implementation with no members, extended by TertiaryProviderImpl.
 */
package unnamed;

public class BaseTertiaryProvider
                implements TertiaryProvider {

}
