/*
 * Stand-in for Google Play services: the copresence part of the location client. The app
 * calls none of its methods.
 */
package unnamed;

final class CopresenceClientInitializer {
}
