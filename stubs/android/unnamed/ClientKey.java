/*
 * Stand-in for Google Play services: the key under which a client holds an API's connection
 * (Api.ClientKey).
 */
package unnamed;

public class ClientKey<C extends Client> {
}
