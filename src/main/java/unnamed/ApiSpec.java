package unnamed;

/**
 * Names a Play services API that an ApiClient is built with.
 */
public interface ApiSpec<O extends Object> {
}
