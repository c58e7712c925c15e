/*
 * Stand-in for Google Play services: the places API's data part (GeoDataApi's implementation). The app
 * calls none of its methods.
 */
package unnamed;

final class PlacesInitializer {
}
