/*
 * Empty MediaTargetBase that ServiceFactory.createMediaTarget returns.
 */
package unnamed;

public final class MediaTarget implements MediaTargetBase {
}
