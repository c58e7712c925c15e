/*
 * Stand-in for Google Play services: the activity recognition API (ActivityRecognitionApi's implementation). The app
 * calls none of its methods.
 */
package unnamed;

final class ActivityRecognitionApiImpl {
}
