/*
 * Empty ClientFactory implementation returned by ApiModuleFactory.createClientModule.
 */
package unnamed;

final class ClientFactoryModule
                    implements ClientFactory {

}
