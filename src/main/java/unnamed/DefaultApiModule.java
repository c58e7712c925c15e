/*
 * Final concrete ApiModule adding nothing to BaseApiModule, returned by ApiModuleFactory.
 */
package unnamed;

final class DefaultApiModule
                    extends BaseApiModule {

}
