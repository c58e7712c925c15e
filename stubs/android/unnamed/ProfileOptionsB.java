/*
 * Stand-in for Google Play services: a profile result of the people API, wrapped by ProfileFactoryB.
 */
package unnamed;

public interface ProfileOptionsB extends Result {
}
