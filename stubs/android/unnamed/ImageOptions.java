/*
 * Stand-in for Google Play services: a result of the people API's image loading, wrapped by ImageFactory.
 */
package unnamed;

public interface ImageOptions extends Result {
}
