/*
 * Stand-in for Google Play services: the place detection API (PlaceDetectionApi's implementation). The app
 * calls none of its methods.
 */
package unnamed;

final class PlaceDetectionInitializer {
}
