/*
 * Pending-result source whose API is always LocationServices.API; ApiModuleFactory hands it out.
 */
package unnamed;

public final class LocationApiSource
                        implements ApiProvider<Object>, PendingResultSource<Object> {

    @Override
    public Api<Object> getApi() {
        return LocationServices.API;
    }
}
