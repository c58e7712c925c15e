/*
 * Stand-in for Google Play services: the geofencing API (GeofencingApi's implementation). The app
 * calls none of its methods.
 */
package unnamed;

final class GeofencingApiImpl {
}
