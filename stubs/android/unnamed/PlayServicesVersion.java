/*
 * Stand-in for Google Play services: the version of the client library
 * (GoogleApiAvailability with GOOGLE_PLAY_SERVICES_VERSION_CODE).
 */
package unnamed;

public final class PlayServicesVersion {
    public static final int VERSION_CODE = 8487000;

    public static final PlayServicesVersion INSTANCE = new PlayServicesVersion();

    private PlayServicesVersion() {
    }
}
