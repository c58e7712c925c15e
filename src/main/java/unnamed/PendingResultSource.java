/*
 * Marker subtype of ApiSpec with no members; LocationApiSource implements it.
 */
package unnamed;

public interface PendingResultSource<O extends Object> extends ApiSpec<O> {
}
