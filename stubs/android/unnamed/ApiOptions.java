/*
 * Stand-in for Google Play services: a result of the people API that the calendar, map and image
 * factories wrap as a ResultBase.
 */
package unnamed;

public interface ApiOptions extends Result {
}
