/*
 * Stand-in for Google Play services: Api.ClientKey under the name the location and places APIs
 * use.
 */
package unnamed;

public final class ApiClientKey<C extends Client> extends ClientKey<C> {
}
