/*
 * Stand-in for Google Play services: the fused location API (FusedLocationProviderApi's implementation). The app
 * calls none of its methods.
 */
package unnamed;

final class FusedLocationApiImpl {
}
