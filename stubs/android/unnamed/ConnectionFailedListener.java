/*
 * Stand-in for Google Play services: GoogleApiClient.OnConnectionFailedListener under the name
 * the feedback, location and reporting clients use.
 */
package unnamed;

public interface ConnectionFailedListener extends OnConnectionFailedListener {
}
