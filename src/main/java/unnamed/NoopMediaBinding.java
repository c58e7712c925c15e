/*
 * Empty MediaBinding implementation with no members of its own.
 */
package unnamed;

public final class NoopMediaBinding implements MediaBinding {
}
