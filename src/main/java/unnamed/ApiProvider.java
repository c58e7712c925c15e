package unnamed;

/**
 * An ApiSpec that gives the Play services API it names.
 */
public interface ApiProvider<O extends Object> {
    Api<O> getApi();
}
