/*
 * Stand-in for Google Play services: a profile result of the people API, wrapped by ProfileFactoryA.
 */
package unnamed;

public interface ProfileOptionsA extends Result {
}
