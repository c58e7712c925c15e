/*
 * ApiSpec and ApiProvider for PlacesOptions whose getApi always returns PlacesApi.GEO_DATA_API;
 * DefaultSearchBinding constructs it.
 */
package unnamed;

public final class DefaultSearchIndex implements ApiSpec<PlacesOptions>, ApiProvider<PlacesOptions> {

    DefaultSearchIndex() {
    }

    @Override
    public Api<PlacesOptions> getApi() {
        return PlacesApi.GEO_DATA_API;
    }
}
