/*
 * Callbacks implementation with no members of its own.
 */
package unnamed;

public final class NoopCallbacks
        implements Callbacks {

}
