/*
 * Final concrete tertiary provider adding nothing to its base class.
 */
package unnamed;

public final class TertiaryProviderImpl
        extends BaseTertiaryProvider {

}
