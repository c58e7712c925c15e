/*
 * Stand-in for Google Play services: a second image result of the people API, wrapped by MapFactoryC.
 */
package unnamed;

public interface ImageOptionsB extends Result {
}
