/*
 * Holds the LocationServices.API descriptor, built in the static initializer by pairing a
 * LocationClientBuilder with an ApiClientKey typed to LocationClientImpl.
 */
package unnamed;

public final class LocationServices
{

    private static final ApiClientKey<LocationClientImpl> CLIENT_KEY = new ApiClientKey<>();
    private static final ClientBuilder<LocationClientImpl, Object> CLIENT_BUILDER = new LocationClientBuilder();
    public static final Api<Object> API;

    public LocationServices()
    {
    }

    static 
    {
        API = new Api<>("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);
        new ActivityRecognitionApiImpl();
        new GeofencingApiImpl();
        new FusedLocationApiImpl();
    }
}
