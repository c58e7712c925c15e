/*
 * Defines the geo-data Api, keyed to GeoDataClient through its own ApiClientKey. The static block
 * also builds the place-detection Api and two initializers once, when the class loads.
 */
package unnamed;

public final class PlacesApi {
    private static ApiClientKey<GeoDataClient> geoDataClients = new ApiClientKey<>();
    private static ApiClientKey<PlaceDetectionClient> placeDetectionClients = new ApiClientKey<>();
    public static final Api<PlacesOptions> GEO_DATA_API = new Api<>("Places.GEO_DATA_API", new GeoDataClientBuilder(null, null), geoDataClients);

    public PlacesApi() {
    }

    static {
        new Api<>("Places.PLACE_DETECTION_API", new PlaceDetectionClientBuilder(null, null), placeDetectionClients);
        new PlacesInitializer();
        new PlaceDetectionInitializer();
    }
}
