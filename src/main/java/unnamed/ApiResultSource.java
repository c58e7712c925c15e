/*
 * Marker subtype of ApiSpec with no members of its own, handed out by ApiResultSourceFactory.
 */
package unnamed;

public interface ApiResultSource<O extends Object> extends ApiSpec<O> {
}
