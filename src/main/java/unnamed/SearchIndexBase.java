package unnamed;

/**
 * Subtype of ApiSpec that adds no methods of its own.
 */
public interface SearchIndexBase<O extends Object> extends ApiSpec<O> {
}
