/*
 * Stand-in for Google Play services: the result of a call to a Play services API (Result).
 */
package unnamed;

/** What a Play services call gives back. */
public interface Result {
}
