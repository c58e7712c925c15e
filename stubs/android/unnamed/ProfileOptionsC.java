/*
 * Stand-in for Google Play services: a profile result of the people API, wrapped by ProfileFactoryC.
 */
package unnamed;

public interface ProfileOptionsC extends Result {
}
