/*
 * NetworkBinding whose constructor creates and discards a DefaultClientRegistry.
 */
package unnamed;

public final class DefaultNetworkBinding implements NetworkBinding {
    public DefaultNetworkBinding() {
        new DefaultClientRegistry();
    }
}
