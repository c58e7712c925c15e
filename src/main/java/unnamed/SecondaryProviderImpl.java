/*
 * Final concrete secondary provider adding nothing to its base class.
 */
package unnamed;

public final class SecondaryProviderImpl
                    extends BaseSecondaryProvider {

}
