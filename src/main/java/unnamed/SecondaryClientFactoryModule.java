/*
 * Empty SecondaryClientFactory implementation returned by ApiModuleFactory.
 */
package unnamed;

final class SecondaryClientFactoryModule
            implements SecondaryClientFactory {

}
